/*
 * Builds the three tabs of a profile screen, choosing which page fragments and tab titles to show
 * from the profile type passed in. The fragments list and the title list are parallel: the entry
 * at index i in one goes with the entry at index i in the other, and positionForType returns those
 * same indices. The init block hands the fragments to the base adapter. The forwarding methods
 * then pass profile data, reselect and refresh events only to fragments that are currently added.
 */
package com.zalnezo.ui.profile

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.zenderio.toolkit.kotlin.UI.ViewPagers.ToolkitPagerAdapter
import com.zalnezo.data.user.model.Sex
import com.zalnezo.shared.R
import com.zalnezo.ui.main.ReselectableFragment
import com.zalnezo.ui.profile.pages.ProfilePageFragment
import com.zalnezo.ui.profile.pages.ProfilePageType
import com.zalnezo.ui.profile.pages.achievements.ProfileAchievementsPageFragment
import com.zalnezo.ui.profile.pages.completed.ProfileCompletedWorkoutsFragment
import com.zalnezo.ui.profile.pages.favourites.ProfileFavouritesPageFragment
import com.zalnezo.ui.profile.pages.trainer.about.ProfileAboutPageFragment
import com.zalnezo.ui.profile.pages.trainer.music.TrainersMusicPageFragment
import com.zalnezo.ui.profile.pages.trainer.workouts.TrainerWorkoutsPageFragment
import com.zalnezo.ui.profile.pages.workouts.ProfilePageUserType
import com.zalnezo.ui.profile.pages.workouts.ProfileWorkoutsPageFragment
import com.zalnezo.ui.profile.types.ProfileType

/**
 * The USER pages are built without userId or isPrivate, so only PUBLIC and TRAINER profiles use
 * those arguments.
 */
class ProfilePagerAdapter(
        private val context: Context?,
        fragmentManager: FragmentManager,
        private val profileType: ProfileType,
        userId: String?,
        isPrivate: Boolean,
        sex: Sex
) : ToolkitPagerAdapter(fragmentManager) {

    /**
     * Reordering any list here means changing fragmentTitleResIds and positionForType to match.
     */
    private val fragments: ArrayList<ProfilePageFragment> = when (profileType) {
        ProfileType.USER -> arrayListOf(
                ProfileCompletedWorkoutsFragment(),
                ProfileAchievementsPageFragment(),
                ProfileFavouritesPageFragment.newInstance()
        )
        ProfileType.PUBLIC -> arrayListOf(
                ProfileWorkoutsPageFragment.newInstance(
                        ProfilePageUserType.USER, sex, userId, isPrivate
                ),
                ProfileAchievementsPageFragment.newInstance(
                        userId, isPrivate
                ),
                ProfileFavouritesPageFragment.newInstance(
                        userId, isPrivate
                )
        )
        ProfileType.TRAINER -> arrayListOf(
                ProfileAboutPageFragment.newInstance(),
                TrainerWorkoutsPageFragment.newInstance(userId!!),
                TrainersMusicPageFragment.newInstance(userId)
        )
    }

    /**
     * Each title is looked up by the same position as its fragment. USER and PUBLIC share the same
     * titles even though their first pages are different fragment classes.
     */
    private val fragmentTitleResIds: Array<Int> = when (profileType) {
        ProfileType.USER -> arrayOf(
                R.string.profile_section_workouts,
                R.string.profile_section_achievements,
                R.string.profile_section_favorites
        )
        ProfileType.PUBLIC -> arrayOf(
                R.string.profile_section_workouts,
                R.string.profile_section_achievements,
                R.string.profile_section_favorites
        )
        ProfileType.TRAINER -> arrayOf(
                R.string.profile_trainer_about,
                R.string.profile_section_workouts,
                R.string.settings_section_music
        )
    }

    init {
        // This runs after both property initializers above, so fragments is already filled in when
        // it is spread into the vararg call.
        addAll(*fragments.toTypedArray())
    }

    /**
     * Fragments that are not added are skipped and are not sent this model later by this adapter.
     */
    fun onProfileLoaded(uiModel: ProfileUiModel) = fragments.filter { it.isAdded }.forEach {
        it.setProfileUiModel(uiModel)
    }

    /**
     * Pages that do not implement ReselectableFragment are skipped by the safe cast.
     */
    fun onReselect() = fragments.filter { it.isAdded }.forEach { (it as? ReselectableFragment)?.onReselect() }

    fun onRefresh() = fragments.filter { it.isAdded }.forEach { it.onRefresh() }

    /**
     * Returns -1 when the profile type has no such tab. For example, WORKOUTS on a TRAINER profile
     * gives 1, which matches TrainerWorkoutsPageFragment at index 1, while EVENTS is -1 for every
     * type.
     */
    fun positionForType(type: ProfilePageType): Int = when (type) {
        ProfilePageType.WORKOUTS -> when (profileType) {
            ProfileType.USER,
            ProfileType.PUBLIC -> 0
            else -> 1
        }
        ProfilePageType.ABOUT -> when (profileType) {
            ProfileType.TRAINER -> 0
            else -> -1
        }
        ProfilePageType.ACHIEVEMENTS -> when (profileType) {
            ProfileType.USER,
            ProfileType.PUBLIC -> 1
            else -> -1
        }
        ProfilePageType.FAVORITES -> when (profileType) {
            ProfileType.USER,
            ProfileType.PUBLIC -> 2
            else -> -1
        }
        ProfilePageType.EVENTS -> -1
    }

    /**
     * Returns null when there is no context. A position outside 0..2 throws
     * ArrayIndexOutOfBoundsException.
     */
    override fun getPageTitle(position: Int): String? = context?.getString(fragmentTitleResIds[position])
}
