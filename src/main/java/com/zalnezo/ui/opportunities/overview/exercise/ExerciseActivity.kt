/*
 * Opens one exercise in a container that can be dragged up or down to dismiss it. Callers build
 * the launch intent with the companion's intent function, which stores the exercise under
 * "keyExercise". onCreate reads it back from that same key and passes it to
 * ExerciseFragment.instance, so both sides must agree on the key.
 */
package com.zalnezo.ui.opportunities.overview.exercise

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import com.zenderio.toolkit.kotlin.UI.dragdismiss.DragDismissBuilder
import com.zenderio.toolkit.kotlin.UI.dragdismiss.DragToDismissMode
import com.zalnezo.R
import com.zalnezo.data.workouts.models.Exercise
import com.zalnezo.ui.base.BaseActivity
import com.zalnezo.utils.exceptions.NewInstanceException
import com.zalnezo.utils.tracking.analytics.AnalyticsView
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
/**
 * Hosts an [ExerciseFragment] in a container that can be dragged up or down to
 * dismiss[com.zenderio.toolkit.kotlin.UI.dragdismiss.DragToDismissMode].
 */
class ExerciseActivity : Hilt_ExerciseActivity(), AnalyticsView {

    //region View

    override val analyticsScreen = AnalyticsScreen.DRILL_PREVIEW

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(
            DragDismissBuilder.with(this, R.layout.activity_empty)
                .dragDirection(DragToDismissMode.UP_AND_DOWN)
                .build()
        )

        // A launch without the extra, such as one not built through intent(), fails at once with
        // NewInstanceException instead of showing an empty screen.
        if (intent == null || !intent.hasExtra("keyExercise")) {
            throw NewInstanceException()
        }

        // From API 33 the typed getter is used, and earlier versions use the deprecated untyped
        // one with a safe cast. In both cases the trailing !! throws if the extra holds null or
        // another type.
        val exercise: Exercise = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("keyExercise", Exercise::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("keyExercise") as? Exercise
        })!!

        addFragment(ExerciseFragment.instance(exercise))
    }

    //endregion

    //region Companion

    companion object {

        /**
         * Puts the exercise into a Bundle under the key that onCreate checks for.
         */
        fun intent(context: Context, exercise: Exercise): Intent {
            return Intent(context, ExerciseActivity::class.java).putExtras(
                bundleOf("keyExercise" to exercise)
            )
        }
    }

    //endregion
}
