/*
 * Routes navigation from the main screen. Some methods put a fragment into the activity through
 * the inherited addFragment. The others start a separate activity and pass it reveal coordinates,
 * taken either from a tapped view or from the activity's centre. The methods overriding
 * ProfileNavigator navigate only when a view is given: they return false for a null view and true
 * otherwise.
 */
package com.zalnezo.ui.main

import android.content.Intent
import android.view.View
import com.zalnezo.R
import com.zalnezo.data.profiles.model.Profile
import com.zalnezo.data.user.model.Sex
import com.zalnezo.ui.base.BaseActivity
import com.zalnezo.ui.base.BaseNavigator
import com.zalnezo.ui.calendar.CalendarFragment
import com.zalnezo.ui.favourites.FavouritesActivity
import com.zalnezo.ui.feed.FeedFragment
import com.zalnezo.ui.home.HomeContainerFragment
import com.zalnezo.ui.home.filter.WorkoutFilterActivity
import com.zalnezo.ui.people.following.FollowingType
import com.zalnezo.ui.people.following.PeopleFollowingActivity
import com.zalnezo.ui.people.search.PeopleSearchActivity
import com.zalnezo.ui.profile.ProfileFragment
import com.zalnezo.ui.profile.ProfileNavigator
import com.zalnezo.ui.profile.pages.ProfilePageType
import com.zalnezo.ui.profile.settings.ProfileSettingsActivity
import com.zalnezo.ui.profile.types.ProfileActivity
import com.zalnezo.ui.profile.types.ProfileType
import com.zalnezo.ui.run.RunContainerFragment
import com.zalnezo.utils.animations.RevealAnimationSetting
import com.zalnezo.utils.animations.RevealSettingsUtils

class MainNavigator(activity: BaseActivity) : BaseNavigator(activity), ProfileNavigator {

	fun openOpportunities(setting: RevealAnimationSetting?) {
        // The third argument is replace, as named in openProfile below. The home container
        // therefore replaces the current fragment only when reveal settings are given; with null,
        // replace is false. Neither path asks for a back stack entry.
        addFragment(HomeContainerFragment.newInstance(setting), false, setting != null)
    }

    fun addPlansFragment(revealSettings: RevealAnimationSetting) {
        addFragment(CalendarFragment.newInstance(revealSettings), false, true)
    }

    /**
     * The result is always true, and the reveal point comes from the tapped view.
     */
    fun openSearch(view: View) : Boolean {
        val center = RevealSettingsUtils.getRevealPosition(view)
        // Entries 0 and 1 of center are passed as the two reveal coordinates.
        activity.startActivity(Intent(activity, WorkoutFilterActivity::class.java), view, center[0], center[1])

        return true
    }

    fun openProfile(revealSettings: RevealAnimationSetting, page : ProfilePageType) {
        addFragment(ProfileFragment.newInstance(ProfileType.USER, page, revealSettings), addToBackstack = false, replace = true)
    }

    fun openRunning(revealSettings: RevealAnimationSetting) {
        addFragment(RunContainerFragment.newInstance(revealSettings), false, true)
    }

    //PEOPLE
    override fun openFollowingPeople(view: View?) : Boolean {
        // A null view leaves no point to reveal from, so nothing opens and false tells the caller
        // so. The overrides below follow the same rule.
        view ?: return false

        val center = RevealSettingsUtils.getRevealPosition(view)
        val intent = PeopleFollowingActivity.intent(activity, FollowingType.FOLLOWING)
        activity.startActivity(intent, view, center[0], center[1])

        return true
    }

    override fun openFollowers(view: View?) : Boolean {
        view ?: return false

        val center = RevealSettingsUtils.getRevealPosition(view)
        val intent = PeopleFollowingActivity.intent(activity, FollowingType.FOLLOWERS)
        activity.startActivity(intent, view, center[0], center[1])

        return true
    }

    override fun openPeopleSearch(view: View?) : Boolean {
        view ?: return false

        val center = RevealSettingsUtils.getRevealPosition(view)
        activity.startActivity(Intent(activity, PeopleSearchActivity::class.java), view, center[0], center[1])

        return true
    }

    override fun openProfileSettings(view: View?) : Boolean {
        view ?: return false

        val center = RevealSettingsUtils.getRevealPosition(view)
        // Unlike the people launches, this call adds a trailing argument, 101. openFavourites
        // passes 102 in the same position.
        activity.startActivity(Intent(activity, ProfileSettingsActivity::class.java), view, center[0], center[1], 101)

        return true
    }

    override fun profileBack(): Boolean {
        // Hands off to the activity's back handling and always reports true, whatever that
        // handling did.
        activity.onBackPressed()

        return true
    }

    fun addFeedFragment(revealSettings: RevealAnimationSetting) {
        addFragment(FeedFragment.newInstance(revealSettings), false, true)
    }

    fun openTrainer(trainerId : String, trainerName : String, view: View?) {
        // The coordinates come from the activity's centre reveal settings, not from the view
        // argument.
        val settings = RevealSettingsUtils.constructCenterRevealSettings(activity)
        activity.startActivity(
            ProfileActivity.intentForTrainer(activity, trainerId, trainerName), settings.centerX, settings.centerY
        )
    }

    fun openProfile(profileId: String, sex: Sex, name: String?, photo: String?, isCurrentUser : Boolean, isPrivate : Boolean, view: View?) {

		// The current user's profile is shown in the bottom navigation instead of a new screen
		if (isCurrentUser) {
			(activity as? MainActivity)?.selectBottomItem(R.id.actionProfile)
			// Returning here skips building a Profile. If the activity is not a MainActivity, the
			// as? cast yields null and the call does nothing at all.
			return
		}

		// Other users get a Profile built from the passed details, with its fourth field left
		// null.
		val profile = Profile(profileId, name, sex, null, isPrivate, photo)
		// Without a view nothing is launched, so a null view makes the call a no-op for other
		// users too.
		view?.let {
			val center = RevealSettingsUtils.getRevealPosition(view)
			activity.startActivity(
                ProfileActivity.intent(activity, profile),
                view,
                center[0],
                center[1])
		}
	}

    /**
     * Same pattern as openProfileSettings, but with 102 as the trailing argument; always returns
     * true.
     */
    fun openFavourites(view: View) : Boolean {
        val center = RevealSettingsUtils.getRevealPosition(view)
        activity.startActivity(Intent(activity, FavouritesActivity::class.java), view, center[0], center[1], 102)
        return true
    }
}
