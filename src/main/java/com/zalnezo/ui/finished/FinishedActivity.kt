/*
 * Shows the stats screen for a finished workout, started from intents built by the two companion
 * intent() builders. onCreate sets the layout and then reads the extras: an optional sex, then
 * either a full parcelled workout with a stats type, or only a workout id with a rating flag. It
 * adds one FinishedStatsFragment for whichever was given. The FinishedNavigator overrides open the
 * share screen, revealed from the tapped view, or the map detail screen with optional
 * shared-element transitions. Extra keys must match between the builders and checkIntentExtras,
 * including the capitalised rating key.
 */
package com.zalnezo.ui.finished

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import com.zalnezo.R
import com.zalnezo.data.user.model.Sex
import com.zalnezo.data.workouts.completed.models.CompletedWorkoutDomainModel
import com.zalnezo.ui.base.BaseActivity
import com.zalnezo.ui.finished.map.FinishedMapActivity
import com.zalnezo.ui.sharing.ShareActivity
import com.zalnezo.utils.animations.RevealSettingsUtils
import com.zalnezo.utils.exceptions.NewInstanceException
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FinishedActivity : Hilt_FinishedActivity(), FinishedNavigator {

    /**
     * Defaults to FEMALE and is replaced only when the intent carries a keySex extra.
     */
    private var sex: Sex = Sex.FEMALE
    /**
     * Holds the fragment last created by either openStatsFragment overload; it stays null until
     * one of them runs.
     */
    private var fragment: FinishedStatsFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_finished)
        // Runs after setContentView, so the layout is already in place when addFragment is called.
        checkIntentExtras()
    }

    /**
     * Throws NewInstanceException when neither keyCompletedWorkout nor keyCompletedWorkoutId is
     * present. If both are set, the full workout wins.
     */
    private fun checkIntentExtras() {
        if (intent.hasExtra("keySex")) {
            // API 33 and up use the typed lookup, older versions use the untyped deprecated call,
            // and the safe cast below covers both.
            val serializedSex = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("keySex", Sex::class.java)
            } else {
                @Suppress("DEPRECATION") intent.getSerializableExtra("keySex")
            }
            // A missing value, or one that is not a Sex, falls back to FEMALE instead of failing.
            sex = serializedSex as? Sex ?: Sex.FEMALE
        }

        if (intent.hasExtra("keyCompletedWorkout")) {
            // valueOf throws IllegalArgumentException unless the string is an exact
            // FinishedStatsType name; an absent keyType gives OWN.
            val type = intent.getStringExtra("keyType")?.let {
                FinishedStatsType.valueOf(it)
            } ?: FinishedStatsType.OWN
            val workout = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    "keyCompletedWorkout",
                    CompletedWorkoutDomainModel::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("keyCompletedWorkout") as? CompletedWorkoutDomainModel
            }

            // Throws NullPointerException if the extra exists but is not a
            // CompletedWorkoutDomainModel.
            openStatsFragment(workout!!, type, sex)
        } else if (intent.hasExtra("keyCompletedWorkoutId")) {
            // The key is known to exist here, so the !! fails only when the stored value is null
            // or not a String.
            val completedWorkoutId = intent.getStringExtra("keyCompletedWorkoutId")!!
            openStatsFragment(
                completedWorkoutId = completedWorkoutId,
                sex = sex,
                showWorkoutRating = intent.getBooleanExtra("KeyShowWorkoutRating", false)
            )
        } else throw NewInstanceException()
    }

    fun openStatsFragment(completedWorkoutId: String, sex: Sex, showWorkoutRating: Boolean) {
        fragment =
            FinishedStatsFragment.newInstance(completedWorkoutId, sex, showWorkoutRating)
        fragment?.let { addFragment(it) }
    }

    fun openStatsFragment(
        completedWorkout: CompletedWorkoutDomainModel,
        type: FinishedStatsType,
        sex: Sex
    ) {
        fragment = FinishedStatsFragment.newInstance(completedWorkout, type, sex)
        fragment?.let { addFragment(it) }
    }

    override fun openShareActivity(completedWorkoutId: String, isSimpleRun: Boolean, view: View) {
        // The first two entries of the returned array are used as the x and y of the reveal
        // animation.
        val revealResId = RevealSettingsUtils.getRevealPosition(view)
        startActivity(
            intent = ShareActivity.intent(this, completedWorkoutId, isSimpleRun),
            view = view,
            x = revealResId[0],
            y = revealResId[1]
        )
    }

    override fun openMapDetails(
        completedWorkoutId: String,
        completedExerciseId: String?,
        vararg views: Pair<View, String>
    ) {
        FinishedMapActivity.Builder(completedWorkoutId, completedExerciseId)
            .apply {
                // Shared-element transitions are configured only when the caller passed pairs.
                if (views.isNotEmpty()) this.transition(*views)
            }
            .startWith(this)
    }

    /**
     * Back always finishes this activity directly instead of using the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    companion object {

        fun intent(
            context: Context,
            completedWorkoutId: String,
            sex: Sex = Sex.FEMALE,
            showWorkoutRating: Boolean = false
        ) = Intent(context, FinishedActivity::class.java).apply {
            // These keys must match those read in checkIntentExtras, including the capital K in
            // KeyShowWorkoutRating. bundleOf stores the Sex enum as a Serializable.
            putExtras(
                bundleOf(
                    "keyCompletedWorkoutId" to completedWorkoutId,
                    "KeyShowWorkoutRating" to showWorkoutRating,
                    "keySex" to sex,
                )
            )
        }

        fun intent(
            context: Context,
            completedWorkout: CompletedWorkoutDomainModel,
            type: FinishedStatsType = FinishedStatsType.OWN,
            sex: Sex = Sex.FEMALE
        ) = Intent(context, FinishedActivity::class.java).apply {
            // The type travels as its name string and is turned back with valueOf, so renaming an
            // enum constant breaks intents that were already built.
            putExtras(
                bundleOf(
                    "keyCompletedWorkout" to completedWorkout,
                    "keyType" to type.name,
                    "keySex" to sex,
                )
            )
        }
    }
}
