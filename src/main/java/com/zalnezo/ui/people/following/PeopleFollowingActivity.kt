/*
 * Hosts a list of the people a profile follows, or of its followers, in a fragment under a titled
 * toolbar. The intent() helper stores the FollowingType name and an optional profile id in the
 * extras. onCreate reads them back before calling super.onCreate, so followingType is set before
 * setupToolbar or addInitialFragment can read it. Taps from the list open ProfileActivity with a
 * reveal from the tapped view.
 */
package com.zalnezo.ui.people.following

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.zalnezo.data.profiles.model.Profile
import com.zalnezo.ui.people.PeopleNavigator
import com.zalnezo.ui.profile.types.ProfileActivity
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbar
import com.zalnezo.ui.shared.navigation.toolbar.ToolbarAction
import com.zalnezo.utils.animations.RevealSettingsUtils
import com.zalnezo.utils.exceptions.NewInstanceException
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PeopleFollowingActivity : Hilt_PeopleFollowingActivity(), PeopleNavigator {

    companion object {
        /**
         * The type travels as its enum name, and onCreate reverses it with valueOf, which throws
         * for an unknown name.
         */
        fun intent(context: Context, followingType: FollowingType, profileId: String? = null): Intent = Intent(context, PeopleFollowingActivity::class.java).apply {
            val info = bundleOf(
                "keyFollowingType" to followingType.name,
                "keyProfileId" to profileId
            )
            putExtras(info)
        }
    }

    private lateinit var followingType: FollowingType
    private var profileId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing intent or type extra throws NewInstanceException. A missing profile id is
        // allowed and leaves profileId null.
        intent?.let {
            it.getStringExtra("keyFollowingType")?.let { followingTypeName ->
                followingType = FollowingType.valueOf(followingTypeName)
                profileId = this.intent?.getStringExtra("keyProfileId")
            } ?: run {
                throw NewInstanceException()
            }
        } ?: run {
            throw NewInstanceException()
        }

        super.onCreate(savedInstanceState)
    }


    override fun setupToolbar() {
        customToolbar?.setStartAction(ToolbarAction.BACK)
        // Any type other than FOLLOWING gets the followers title.
        customToolbar?.setTitle(if (followingType == FollowingType.FOLLOWING) {
            getString(com.zalnezo.shared.R.string.profile_button_social_following)
        } else {
            getString(com.zalnezo.shared.R.string.profile_button_social_followers)
        })
        customToolbar?.setEndAction(null)
        customToolbar?.setColorTheme(CustomToolbar.ToolbarColorTheme.LIGHT)
    }

    override fun addInitialFragment() {
        addFragment(PeopleFollowingFragment.newInstance(followingType, profileId), false)
    }

    override fun openProfile(profile: Profile, source: View?) {
        // Without a source view there is no point to reveal from, so nothing opens.
        if (source == null) return
        val pivotRatios = RevealSettingsUtils.getRevealPosition(source)
        startActivity(
            intent = ProfileActivity.intent(this, profile),
            view = source,
            x = pivotRatios[0],
            y = pivotRatios[1],
            100
        )
    }

    override fun openTrainerProfile(profile: Profile, source: View?) {
        if (source == null) return
        val pivotRatios = RevealSettingsUtils.getRevealPosition(source)
        startActivity(
            intent = ProfileActivity.intentForTrainer(this, profile.id ?: return),
            view = source,
            x = pivotRatios[0],
            y = pivotRatios[1],
            100
        )
    }
}
