/*
 * Hosts ReportProblemFragment and passes it the workout id and current exercise id from the
 * launching intent. Either id may be null and is still copied into the fragment's arguments. The
 * toolbar's back action closes the activity.
 */
package com.zalnezo.ui.workoutfeedback

import android.os.Bundle
import com.zalnezo.R
import com.zalnezo.ui.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReportProblemActivity: Hilt_ReportProblemActivity() {
    /**
     * The same key names are used to read the intent extras and to write the fragment's arguments,
     * so the fragment looks up these exact names.
     */
    private val keyWorkoutId = "keyWorkoutId"
    private val keyCurrentExerciseId = "keyCurrentExerciseId"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report_problem)

        val workoutId = intent?.getStringExtra(keyWorkoutId)
        val exerciseId = intent?.getStringExtra(keyCurrentExerciseId)
        val bundle = Bundle().apply {
            putString(keyWorkoutId,workoutId)
            putString(keyCurrentExerciseId, exerciseId)
        }
        val fragment = ReportProblemFragment().apply {
            arguments = bundle
        }
        addFragment(fragment, false)
        customToolbar?.setOnToolbarActionClick { item ->
            when (item.itemId) {
                R.id.actionBack -> { // Back
                    finish()
                }
            }
        }
    }
}
