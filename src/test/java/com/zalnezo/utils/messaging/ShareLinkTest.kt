package com.zalnezo.utils.messaging

import android.Manifest
import android.content.Intent
import android.net.Uri
import com.zalnezo.R
import com.zalnezo.stubs.BranchRemoteStandIn
import com.zalnezo.testing.find
import com.zalnezo.testing.touch
import com.zalnezo.ui.main.MainActivity
import com.zalnezo.ui.opportunities.overview.OpportunityActivity
import com.zalnezo.ui.opportunities.overview.OpportunityJobTest
import com.zalnezo.ui.splash.SplashActivity
import io.branch.referral.Branch
import io.branch.referral.network.BranchRemoteInterface
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Opportunity links and deep links with Branch's link service (the back-end stand-in's): a shared workout or challenge goes out as a link
 * that the service made for it; the link's page sends the browser into the app, which opens the shared workout through
 * Branch's session (SplashActivity.onInitFinished, then SplashFragment's branchDeepLink); a plain launch goes to Main.
 */
class ShareLinkTest : OpportunityJobTest() {

    private var ownRemote: BranchRemoteInterface? = null

    @Test
    fun sharedLinkOpensTheSharedWorkout() {
        startBranch()
        val overview = openLink("https://pumatrac.puma.com/workout/workout-hiit")
        touch(find(overview, app.getString(R.string.opportunities_inviteFriends))!!)
        val link = sharedLink()
        assertEquals("workout/workout-hiit" to "https://pumatrac.puma.com/workout/workout-hiit", linkData(link))
        // A challenge's share the same, with the challenge's.
        val challenge = openLink("https://pumatrac.puma.com/challenge/challenge-three")
        row(shown(challenge, app.getString(com.zalnezo.shared.R.string.challenge_share_headline))!!).performClick()
        assertEquals("challenge/challenge-three" to "https://pumatrac.puma.com/challenge/challenge-three", linkData(sharedLink()))

        // The link's page sends the browser on into the app by its own scheme, with a click id.
        val page = (URL(link).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }
        assertEquals(302, page.responseCode)
        val into = Uri.parse(page.getHeaderField("Location"))
        assertEquals("pumatrac", into.scheme)
        assertNotNull(into.getQueryParameter("link_click_id"))
        // The app, started afresh from the browser, opens the shared workout's overview by Branch's session.
        startBranch()
        val splash = launch<SplashActivity>(Intent(Intent.ACTION_VIEW, into).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName))
        val shown = launch<OpportunityActivity>(nextStarted()!!)
        assertEquals("https://pumatrac.puma.com/workout/workout-hiit", splash.branchDeepLink)
        assertNotNull(shown(shown, "Warm up, two circuits, cool down."))
        // A plain launch still goes to the main screen.
        startBranch()
        shadowOf(app).clearNextStartedActivities()
        launch<SplashActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
    }

    /** The text of the chooser the share opened: the shared link. */
    private fun sharedLink(): String {
        val chooser = nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    /** The canonical identifier (type/id) and canonical URL that the link service holds for [link] (Branch's GET v1/url). */
    private fun linkData(link: String): Pair<String, String> {
        val data = JSONObject(http("GET", "branch/v1/url?url=" + URLEncoder.encode(link, "UTF-8"))).getJSONObject("data")
        return data.getString("\$canonical_identifier") to data.getString("\$canonical_url")
    }

    /**
     * Branch's SDK as a newly started app process has it (the SDK's own reset, then the Application's getAutoInstance, on this
     * test's Application), with the INTERNET permission a device grants at install and its link service on the stand-in.
     */
    private fun startBranch() {
        Branch::class.java.getDeclaredMethod("shutDown").apply { isAccessible = true }.invoke(null)
        Branch.getAutoInstance(app)
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        ownRemote = Branch.getInstance().branchRemoteInterface
        Branch.getInstance().setBranchRemoteInterface(BranchRemoteStandIn(backend.url() + "branch/"))
    }

    /** Later tests in this JVM keep Branch's own remote interface, as they had it. */
    @After
    fun ownRemoteBack() = Branch.getInstance().setBranchRemoteInterface(ownRemote)
}
