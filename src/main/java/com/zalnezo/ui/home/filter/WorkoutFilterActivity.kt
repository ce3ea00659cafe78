/*
 * Shows a filter fragment inside a container that is dismissed by dragging down. start puts the
 * browse type into the intent under "keyOpportunityBrowseType" and launches through revealActivity
 * with the originating view. onCreate builds the drag container, reads the type back with the call
 * that matches the API level, and falls back to WORKOUTS. It then passes the type to
 * WorkoutFilterFragment under the same key, so all three uses of the key string must stay
 * identical.
 */
package com.zalnezo.ui.home.filter

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.zenderio.toolkit.kotlin.UI.dragdismiss.DragDismissBuilder
import com.zenderio.toolkit.kotlin.UI.dragdismiss.DragToDismissMode
import com.zenderio.toolkit.kotlin.Utils.extensions.withArguments
import com.zalnezo.R
import com.zalnezo.ui.base.BaseActivity
import com.zalnezo.ui.base.RevealableActivity
import com.zalnezo.ui.home.search.BrowseOpportunitiesType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WorkoutFilterActivity : Hilt_WorkoutFilterActivity(), RevealableActivity {

    companion object {
        fun start(activity: BaseActivity?, type: BrowseOpportunitiesType, view: View?) {
            // A null activity starts nothing.
            activity?.also {
                val extras = bundleOf("keyOpportunityBrowseType" to type)
                // Start activity
                with(Intent(it, WorkoutFilterActivity::class.java)) {
                    putExtras(extras)
                    it.revealActivity(this, view)
                }
            }
        }
    }

    //==============================================================================================
    // onCreate functions
    //==============================================================================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setup drag to dismiss behaviour
        val builder = DragDismissBuilder.with(this, R.layout.activity_empty)
            .dragDirection(DragToDismissMode.DOWN)
            .scrollChild(R.id.scrollView)
        // The built drag container becomes the whole content view, with R.id.scrollView as the
        // scrolling child.
        setContentView(builder.build())

        //Add Workout Filter Fragment
        val extras = intent
        val type = if (extras != null) {
            // API 33 adds the typed getSerializableExtra overload, and older levels use the
            // untyped call with a safe cast. In both cases a missing or mistyped extra becomes
            // WORKOUTS.
            if (Build.VERSION.SDK_INT >= 33) {
                extras.getSerializableExtra("keyOpportunityBrowseType", BrowseOpportunitiesType::class.java) ?: BrowseOpportunitiesType.WORKOUTS
            } else {
                extras.getSerializableExtra("keyOpportunityBrowseType") as? BrowseOpportunitiesType ?: BrowseOpportunitiesType.WORKOUTS
            }
        } else {
            BrowseOpportunitiesType.WORKOUTS
        }
        val newFragment = WorkoutFilterFragment().withArguments("keyOpportunityBrowseType" to type)
        addFragment(newFragment)
    }
}
