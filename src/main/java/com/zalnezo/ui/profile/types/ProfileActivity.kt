/*
 * Shows a user's profile by hosting one of two fragments picked from the launching intent's
 * extras, and answers navigation requests coming from those fragments. onCreate first checks that
 * at least one launch key is present, then tries a public profile, a trainer object and a trainer
 * id, in that order. The branch that runs sets a theme, adds the fragment and records profileId.
 * The follower and following handlers pass that profileId to PeopleFollowingActivity, using the
 * tapped view for a reveal start. The companion builds the launch intents with the same private
 * keys.
 */
package com.zalnezo.ui.profile.types

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import com.zalnezo.R
import com.zalnezo.data.profiles.model.Profile
import com.zalnezo.data.profiles.model.Trainer
import com.zalnezo.ui.base.BaseActivity
import com.zalnezo.ui.people.following.FollowingType
import com.zalnezo.ui.people.following.PeopleFollowingActivity
import com.zalnezo.ui.profile.ProfileNavigator
import com.zalnezo.ui.profile.types.publicProfile.PublicProfileFragment
import com.zalnezo.ui.profile.types.trainer.TrainerProfileFragment
import com.zalnezo.utils.animations.RevealSettingsUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Activity that hosts either the public profile or the trainer profile fragment,
 * chosen from the extras of the intent it was started with.
 */
@AndroidEntryPoint
class ProfileActivity : Hilt_ProfileActivity(), ProfileNavigator {

    /**
     * Set by whichever onCreate branch reads its extra; stays null if the extra cannot be read as
     * the expected type, and the people screens then receive null.
     */
    private var profileId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_empty)

        //test proper bundle
        intent?.takeIf {
            // Fails fast when none of the three launch keys is present; a trainer name on its own
            // does not pass this check.
            it.hasExtra(
                KEY_PUBLIC_PROFILE
            ) || it.hasExtra(KEY_TRAINER_PROFILE) || it.hasExtra(KEY_TRAINER_PROFILE_ID)
        }
            ?: throw IllegalArgumentException("Please create instances of this activity only using the \"intent\" method(s).")

        // The branches are chained with ?: and each also-block returns the non-null intent, so the
        // first key present wins and stops the chain even if its value cannot be read.
        intent?.takeIf { it.hasExtra(KEY_PUBLIC_PROFILE) }?.also {
            setTheme(R.style.AppTheme_Transparent)
            intent?.let {
                // From API 33 the typed overload is used; older versions read a plain Parcelable
                // and cast with as?, so a value of the wrong type yields null and no fragment is
                // added.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelableExtra(KEY_PUBLIC_PROFILE, Profile::class.java)
                } else {
                    it.getParcelableExtra<Parcelable>(KEY_PUBLIC_PROFILE) as? Profile
                }?.let { profile ->
                    this.addFragment(PublicProfileFragment.newInstance(profile), false)
                    profileId = profile.id
                }
            }
        } ?: intent?.takeIf { it.hasExtra(KEY_TRAINER_PROFILE) }?.also {
            // Both trainer branches use the inverted transparent theme, while the public branch
            // uses the plain one.
            setTheme(R.style.AppTheme_Inverted_Transparent)
            intent?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelableExtra(KEY_TRAINER_PROFILE, Trainer::class.java)
                } else {
                    it.getParcelableExtra<Parcelable>(KEY_TRAINER_PROFILE) as? Trainer
                }?.let { trainer ->
                    this.addFragment(TrainerProfileFragment.newInstance(trainer), false)
                    profileId = trainer.id
                }
            }
        } ?: intent?.takeIf { it.hasExtra(KEY_TRAINER_PROFILE_ID) }?.also {
            setTheme(R.style.AppTheme_Inverted_Transparent)
            intent?.let {
                // The name is optional and falls back to an empty string; doInitialFetch is true
                // because only an id, not a Trainer object, is available here.
                it.getStringExtra(KEY_TRAINER_PROFILE_ID)?.let { trainerId ->
                    val trainerName = intent?.getStringExtra(KEY_TRAINER_NAME) ?: ""
                    profileId = trainerId
                    this.addFragment(
                        TrainerProfileFragment.newInstance(
                            trainerId = trainerId,
                            doInitialFetch = true,
                            trainerName = trainerName
                        ),
                        false
                    )
                }
            }
        }
    }

    /**
     * False tells the calling fragment that this host does not handle the request.
     */
    override fun openPeopleSearch(parent: View?) = false

    /**
     * The tapped view supplies the reveal position; with no view nothing is started and false is
     * returned.
     */
    override fun openFollowingPeople(source: View?): Boolean {
        if (source == null) return false
        val position = RevealSettingsUtils.getRevealPosition(source)
        this.startActivity(
            PeopleFollowingActivity.intent(
                this,
                FollowingType.FOLLOWING,
                profileId
            ),
            source,
            position[0],
            position[1]
        )

        return true
    }

    /**
     * Same flow as openFollowingPeople, but the list is opened with FOLLOWERS.
     */
    override fun openFollowers(source: View?): Boolean {
        if (source == null) return false
        val position = RevealSettingsUtils.getRevealPosition(source)
        this.startActivity(
            PeopleFollowingActivity.intent(
                this,
                FollowingType.FOLLOWERS,
                profileId
            ),
            source,
            position[0],
            position[1]
        )
        return true
    }

    /**
     * Closes the whole activity rather than popping a fragment, and always reports the request as
     * handled.
     */
    override fun profileBack(): Boolean {
        this.finish()
        return true
    }

    // Finishes the activity instead of popping the last remaining fragment
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount <= 1) {
            this.finish()
        } else super.onBackPressed()
    }

    /**
     * Profile settings are not offered from this screen, so the request is reported as unhandled.
     */
    override fun openProfileSettings(source: View?) = false

    companion object {
        private const val KEY_PUBLIC_PROFILE = "keyPublicProfile"
        private const val KEY_TRAINER_PROFILE = "keyTrainerProfile"
        private const val KEY_TRAINER_PROFILE_ID = "keyTrainerProfileId"
        private const val KEY_TRAINER_NAME = "keyTrainerName"

        /**
         * Builds the intent for the public-profile branch of onCreate.
         */
        fun intent(activity: Context, publicProfile: Profile) =
            Intent(activity, ProfileActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        KEY_PUBLIC_PROFILE to publicProfile
                    )
                )
            }

        /**
         * Builds the intent for the id-based trainer branch; the default empty name matches the
         * fallback used in onCreate, so omitting the name and passing "" behave alike.
         */
        fun intentForTrainer(activity: Context, trainerId: String, trainerName: String = "") =
            Intent(activity, ProfileActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        KEY_TRAINER_PROFILE_ID to trainerId,
                        KEY_TRAINER_NAME to trainerName,
                    )
                )
            }
    }
}
