package com.zalnezo.ui.opportunities.overview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalnezo.R
import com.zalnezo.testing.JobTest
import com.zalnezo.testing.ShadowTaskStackBuilder
import com.zalnezo.testing.find
import com.zalnezo.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job tests of the opportunity screens, opened as the app opens them from a link a browser sends to its launcher. */
@Config(shadows = [ShadowTaskStackBuilder::class])
abstract class OpportunityJobTest : JobTest() {

    /** The back-end token of the account that [openLink] signed in. */
    protected lateinit var token: String

    /**
     * Signs a new account in past the consent gate (on the test's first link), sends [link] to the launcher and opens the
     * detail screen the app starts for it (over the main screen it stacks below).
     */
    protected fun openLink(link: String): OpportunityActivity {
        if (!::token.isInitialized) token = signedInPastConsents()
        launch<SplashActivity>(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName))
        return launch<OpportunityActivity>(nextStarted()!!).also { shadowOf(app).clearNextStartedActivities() }
    }

    /**
     * The view showing [text] in the overview's list (or, without one, on [activity]), scrolled to as a user would: a text view
     * with that text or a web view whose page holds it (content blocks are HTML); null when it never shows.
     */
    protected fun shown(activity: Activity, text: String): View? {
        val match = { v: View -> (v is TextView && v.text.toString() == text) || (v is WebView && shadowOf(v).lastLoadDataWithBaseURL?.data?.contains(text) == true) }
        var found: View? = null
        waitUntil {
            val list = activity.findViewById<RecyclerView>(R.id.rvOverview)
            val look = { found = find(list ?: activity.window.decorView, match) }
            look()
            for (i in 0 until (list?.adapter?.itemCount ?: 0)) if (found == null) { list!!.scrollToPosition(i); idle(50); look() }
            found != null
        }
        return found
    }

    /** Whether the back end's answer to GET [path], for the account [openLink] signed in, holds [text]. */
    protected fun backEndHas(path: String, text: String) = http("GET", path, token = token).contains(text)

    /** The intent of the next activity the app starts, which must be a [kind]. */
    protected fun started(kind: Class<out Activity>): Intent = nextStarted()!!.also { assertEquals(kind.name, it.component?.className) }

    /** Launches the first [kind] the app starts, passing over the others it starts before (such as the main screen's takeover). */
    protected fun <A : Activity> launchFirst(kind: Class<A>): A = launch(generateSequence { nextStarted() }.first { it.component?.className == kind.name })

    /** The list row that holds [view] (the view a tap on the row goes to). */
    protected fun row(view: View): View = generateSequence(view) { it.parent as? View }.first { it.parent is RecyclerView }
}
