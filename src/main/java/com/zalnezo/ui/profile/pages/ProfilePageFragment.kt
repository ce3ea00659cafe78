/*
 * Base for profile pager pages: subclasses override the title resource and the no-op hooks for
 * receiving the profile model and for refreshing, and every page shares one layout.
 */
package com.zalnezo.ui.profile.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenderio.toolkit.kotlin.Utils.extensions.inflate
import com.zalnezo.R
import com.zalnezo.ui.base.BasePagerFragment
import com.zalnezo.ui.profile.ProfileUiModel

abstract class ProfilePageFragment : BasePagerFragment() {

    open val pageTitleRes: Int = 0

    open fun setProfileUiModel(uiModel: ProfileUiModel) = Unit
    open fun onRefresh() = Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns null when no container is given.
        return container?.inflate(R.layout.fragment_profile_page, false)
    }

    companion object

}
