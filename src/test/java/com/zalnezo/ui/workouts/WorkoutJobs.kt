package com.zalnezo.ui.workouts

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalnezo.R
import com.zalnezo.testing.find
import com.zalnezo.ui.main.MainJobTest
import com.zalnezo.ui.opportunities.overview.OpportunityActivity
import com.zalnezo.ui.workouts.download.WorkoutDownloadService
import com.zalnezo.utils.extensions.workoutVideoDirectory
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Workout jobs: from the Opportunities tab to a workout's overview, its download and its start. */
abstract class WorkoutJobs : MainJobTest() {

    /** Opens the landing card titled [title] (scrolling the landing list as a user would) and returns its overview. */
    protected fun openOverview(title: String): OpportunityActivity {
        // The media directory outlives a test under Robolectric: each test starts with none on the device.
        workoutVideoDirectory.deleteRecursively()
        val main = startSignedIn()
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)!!
        val card = (0 until list.adapter!!.itemCount).firstNotNullOf { row ->
            list.scrollToPosition(row)
            if (waitUntil(3000) { find(main, title) != null }) find(main, title) else null
        }
        clickable(card).performClick()
        val started = nextStarted()!!
        assertEquals(OpportunityActivity::class.java.name, started.component?.className)
        return launch<OpportunityActivity>(started).also { idle(2000) }
    }

    /**
     * Presses the overview's start button, which downloads the workout first. Robolectric creates no services, so
     * this does what the system does: creates and starts the service the app asked for and connects the app's
     * binding to it. Returns the intent of the screen the app opens when the download has finished.
     */
    protected fun downloadAndStart(overview: OpportunityActivity): Intent {
        clickable(overview.findViewById(R.id.btActionEnd)!!).performClick()
        idle(3000)
        val request = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == WorkoutDownloadService::class.java.name }
        val service = Robolectric.buildService(WorkoutDownloadService::class.java, request).create().startCommand(0, 1).get()
        val binder = service.onBind(request)
        shadowOf(app).boundServiceConnections.forEach { it.onServiceConnected(request.component, binder) }
        return generateSequence { nextStarted(60_000) }.first { it.component?.className == WorkoutActivity::class.java.name }
    }

    protected fun clickable(view: View): View = if (view.hasOnClickListeners()) view else clickable(view.parent as View)
}
