/*
 * Sends browser-style view intents to SplashActivity and records every activity the app starts in
 * answer. startedAfter drains Robolectric's queue of started intents, top of the back stack first.
 * describe turns each intent into "Name(datum)", taking the datum from the first extra it knows.
 * The expected strings chain those names with " over ", so one map comparison covers every link
 * type, the plural and capitalised path words, and unknown links.
 */
package com.zalnezo.utils.messaging

import android.content.Intent
import android.net.Uri
import com.zalnezo.data.opportunities.models.OpportunityDomainModel
import com.zalnezo.testing.JobTest
import com.zalnezo.testing.ShadowTaskStackBuilder
import com.zalnezo.ui.opportunities.overview.OpportunityActivity
import com.zalnezo.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** A link a browser sends to the launcher opens the screen its type names, over the stack the handler builds. */
@Config(shadows = [ShadowTaskStackBuilder::class])
class DeepLinkTest : JobTest() {

    @Test
    fun browserLinkOpensWorkoutOverMain() {
        signUpAndSignIn()
        // The link targets the splash, which routes the link after its minimum display time.
        val splash = launch<SplashActivity>(view("https://pumatrac.puma.com/workout/workout-hiit"))
        val stack = startedAfter()
        // The recorded stack lists the top activity first, so the overview comes before
        // MainActivity, which sits beneath it.
        assertEquals(listOf("OpportunityActivity(WORKOUT:workout-hiit)", "MainActivity"), stack.map(::describe))
        assertTrue(splash.isFinishing)
        // The top intent is launched to check that its extras open the workout overview fragment.
        val overview = launch<OpportunityActivity>(stack.first())
        assertEquals("WorkoutOverviewFragment", overview.supportFragmentManager.fragments.first().javaClass.simpleName)
    }

    @Test
    fun eachLinkTypeAndUnknownLinks() {
        signUpAndSignIn()
        // A linked map keeps the cases in order, so a failed comparison prints both maps alike;
        // map equality itself ignores order.
        val cases = linkedMapOf(
            "https://pumatrac.puma.com/workout/w1" to "OpportunityActivity(WORKOUT:w1) over MainActivity",
            "https://share.pumatr.ac/opportunity/o2" to "OpportunityActivity(ARTICLE:o2) over MainActivity",
            "https://pumatrac.puma.com/event/e3" to "OpportunityActivity(ARTICLE:e3) over MainActivity",
            "https://pumatrac.puma.com/trainer/t4" to "ProfileActivity(t4) over MainActivity",
            "https://pumatrac.puma.com/feed/f5/comments/c6" to "MainActivity(FeedDeepLinkWrapper:f5:c6)",
            "https://global.puma.com/share/feed/f7" to "MainActivity(FeedDeepLinkWrapper:f7:null)",
            "pumatrac://share/running" to "MainActivity(RunningPageDeeplink)",
            "https://pumatrac.puma.com/completedworkout/cw8" to "FinishedActivity(cw8) over MainActivity",
            "https://pumatrac.puma.com/completedworkout" to "MainActivity(ProfileDeepLink:WORKOUTS)",
            "https://pumatrac.puma.com/challenge/ch9" to "OpportunityActivity(CHALLENGE:ch9) over MainActivity",
            "https://share.pumatr.ac/home" to "MainActivity(HomePageDeepLink)",
            "https://share.pumatr.ac/profiling" to "SignUpActivity(COMPLETE_PROFILE)",
            // the plural path words that the types list beside the singular ones
            "https://pumatrac.puma.com/workouts/w10" to "OpportunityActivity(WORKOUT:w10) over MainActivity",
            "https://share.pumatr.ac/opportunities/o11" to "OpportunityActivity(ARTICLE:o11) over MainActivity",
            "https://pumatrac.puma.com/events/e12" to "OpportunityActivity(ARTICLE:e12) over MainActivity",
            "https://pumatrac.puma.com/trainers/t13" to "ProfileActivity(t13) over MainActivity",
            "https://pumatrac.puma.com/challenges/ch14" to "OpportunityActivity(CHALLENGE:ch14) over MainActivity",
            // a path word in capitals, and an id that holds another type's word
            "https://pumatrac.puma.com/Workout/w15" to "OpportunityActivity(WORKOUT:w15) over MainActivity",
            "https://pumatrac.puma.com/trainer/events-coach" to "ProfileActivity(events-coach) over MainActivity",
            // unknown: no type in the path, or a scheme link whose host is not share*: the main screen, link passed on
            "https://pumatrac.puma.com/shop/s1" to "MainActivity(link)",
            "pumatrac://open/workout/w1" to "MainActivity(link)"
        )
        // Every case drains the whole queue in startedAfter, so the next link starts with nothing
        // left over from this one.
        val seen = cases.keys.associateWith { link ->
            launch<SplashActivity>(view(link))
            // A single started activity has no separator, as in "MainActivity(link)".
            startedAfter().joinToString(" over ") { describe(it) }
        }
        assertEquals(cases, seen)
    }

    /**
     * The BROWSABLE category matches what a browser sends, and setPackage limits resolution to
     * this app.
     */
    private fun view(link: String) = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)

    /** Every activity the app starts after the splash's minimum time; a built back stack comes top first, as Robolectric records it. */
    private fun startedAfter(): List<Intent> {
        // When nothing was started, the case describes as an empty string.
        val first = nextStarted() ?: return emptyList()
        // Each nextStartedActivity call removes one intent from the queue, and the sequence stops
        // at the first null.
        return generateSequence(first) { shadowOf(app).nextStartedActivity }.toList()
    }

    private fun describe(intent: Intent): String {
        // component!! needs an explicit intent; only the simple class name is kept.
        val name = intent.component!!.className.substringAfterLast('.')
        val extras = intent.extras ?: Bundle()
        // The keys are tried in this order and the first one present wins, so an intent carrying
        // several keys shows only the first.
        val datum = when {
            // An opportunity prints as type:id, for example WORKOUT:w1.
            extras.containsKey("keyOpportunity") -> (extras.get("keyOpportunity") as OpportunityDomainModel).let { "${it.type}:${it.id}" }
            extras.containsKey("keyCompletedWorkoutId") -> extras.getString("keyCompletedWorkoutId")
            extras.containsKey("keyTrainerProfileId") -> extras.getString("keyTrainerProfileId")
            extras.containsKey("keySignUpType") -> extras.getString("keySignUpType")
            else -> when (val item = extras.get("keyDeepLink")) {
                is FeedDeepLinkWrapper -> "FeedDeepLinkWrapper:${item.feed.id}:${item.commentId}"
                is ProfileDeepLink -> "ProfileDeepLink:${item.type}"
                // Without a keyDeepLink, a view intent that carries data is the raw link passed on
                // and prints as "link"; any other intent gets no datum.
                null -> if (intent.action == Intent.ACTION_VIEW && intent.data != null) "link" else null
                else -> item::class.java.simpleName
            }
        }
        // With no datum only the bare name remains, as in "MainActivity".
        return if (datum == null) name else "$name($datum)"
    }
}

/**
 * The file-private alias lets describe write Bundle() without importing android.os.Bundle.
 */
private typealias Bundle = android.os.Bundle
