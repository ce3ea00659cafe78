/*
 * Provides the Weibo view for the login activity. It holds a Weibo social manager built around
 * this object and an app key read from an integer resource, falling back to a constant.
 */
package com.zalnezo.ui.login

import com.zenderio.toolbox.SocialLogin.SocialManager
import com.zenderio.toolkit.kotlin.UI.BaseClasses.BaseActivity
import com.zalnezo.PumaTracConstants
import com.zalnezo.R
import com.zalnezo.utils.social.weibo.WeiboManager
import com.zalnezo.utils.social.weibo.WeiboView

import javax.inject.Inject

class WeiboMechanism @Inject constructor(activity: LoginStartActivity) : WeiboView() {

    val socialManager: SocialManager = WeiboManager(this)
    override val context: BaseActivity? = activity
    /**
     * The integer resource is turned into a string; the constant is used only when context is
     * null.
     */
    override val APP_KEY: String = context?.resources?.getInteger(R.integer.weibo_app_key)?.toString()
            ?: PumaTracConstants.WEIBO_APP_KEY
}
