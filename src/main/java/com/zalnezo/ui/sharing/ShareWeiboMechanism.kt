/*
 * Supplies the Weibo view used for sharing. It takes its activity from the holder fragment and its
 * app key from a resource.
 */
package com.zalnezo.ui.sharing

import com.zenderio.toolkit.kotlin.UI.BaseClasses.BaseActivity
import com.zalnezo.PumaTracConstants
import com.zalnezo.R
import com.zalnezo.utils.social.weibo.WeiboManager
import com.zalnezo.utils.social.weibo.WeiboView
import javax.inject.Inject

class ShareWeiboMechanism @Inject constructor(fragment: ShareHolderFragment) : WeiboView() {

    private var context: BaseActivity? = null
    override val APP_KEY: String

    init {
        WeiboManager(this)
        context = fragment.baseActivity
        // Runs after context is set, since getContext reads it; without an activity, the constant
        // key is used.
        APP_KEY = getContext()?.resources?.getInteger(R.integer.weibo_app_key)?.toString() ?: PumaTracConstants.WEIBO_APP_KEY
    }

    override fun getContext(): BaseActivity? {
        return context
    }
}
