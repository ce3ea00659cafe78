/*
 * Opens the share flow, choosing a gallery from the intent extras that the companion builders put
 * in. A completed-workout id opens the workout gallery together with its simple-run flag. Failing
 * that, a group id that passes valid() opens the group gallery. Back presses go first to the
 * current fragment.
 */
package com.zalnezo.ui.sharing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.zenderio.toolkit.kotlin.Utils.extensions.valid
import com.zalnezo.R
import com.zalnezo.ui.base.RevealableActivity
import com.zalnezo.utils.tracking.analytics.AnalyticsView
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShareActivity :
    Hilt_ShareActivity(),
    RevealableActivity,
    AnalyticsView {

    private val navigator: ShareNavigator = ShareNavigator(this)

    override val analyticsScreen: AnalyticsScreen = AnalyticsScreen.SHARE_WORKOUT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_share)

        when {
            // The workout extra is tested first, so it wins if both extras are present; a missing
            // simple-run flag reads as false.
            intent?.hasExtra("keyCompletedWorkout") == true -> {
                navigator.openShareGallery(intent.getStringExtra("keyCompletedWorkout")!!, intent.getBooleanExtra("keyIsSimpleRun", false))
            }

            intent?.getStringExtra("keyGroupShare").valid() -> {
                navigator.openGroupShareGallery(intent?.getStringExtra("keyGroupShare")!!)
            }
        }
    }

    /**
     * A null fragment, or one returning false, falls through to the default back handling.
     */
    override fun onBackPressed() {
        if (currentFragment?.onBackPressed() == true) {
            currentFragment?.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    companion object {

        /**
         * Both builders use the same extra keys that onCreate reads.
         */
        fun intent(
            context: Context,
            completedWorkoutId: String,
            isSimpleRun: Boolean,
        ): Intent = Intent(context, ShareActivity::class.java).apply {
            putExtras(bundleOf("keyCompletedWorkout" to completedWorkoutId, "keyIsSimpleRun" to isSimpleRun))
        }

        fun intentGroupShare(
            context: Context,
            groupId: String,
        ): Intent = Intent(context, ShareActivity::class.java).apply {
            putExtras(bundleOf("keyGroupShare" to groupId))
        }
    }
}
