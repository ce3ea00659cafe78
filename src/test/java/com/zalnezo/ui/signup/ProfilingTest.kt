package com.zalnezo.ui.signup

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zalnezo.R
import com.zalnezo.data.database.PumatracDatabase
import com.zalnezo.data.user.model.User
import com.zalnezo.testing.find
import com.zalnezo.ui.profile.ProfileJobs
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Complete profile from the profile tab's banner: an account without goal, interests and workout preferences goes through those steps. */
class ProfilingTest : ProfileJobs() {

    @Test
    fun profileBannerTakesTheUserThroughTheMissingSteps() {
        val token = signedIn()
        val main = startMain()
        shadowOf(app).clearNextStartedActivities()
        main.findViewById<View>(R.id.actionProfile)!!.performClick()
        // The profile tab asks the account, which has no goal, interests or workout preferences, to complete it.
        assertTrue(waitUntil { main.findViewById<View>(R.id.btnAccept)?.isShown == true })
        main.findViewById<View>(R.id.btnAccept)!!.performClick()
        val signUp = launch<SignUpActivity>(generateSequence { nextStarted() }.first { it.component?.className == SignUpActivity::class.java.name })
        val pager = signUp.findViewById<ViewPager>(R.id.stepPager)!!
        val confirm = { step: Int -> signUp.findViewById<ViewGroup>(R.id.buttonContainer)!!.getChildAt(0).performClick(); assertTrue(waitUntil { pager.currentItem == step + 1 || signUp.isFinishing }); idle(1000) }
        assertTrue(waitUntil { signUp.findViewById<View>(R.id.textFieldFirstName) != null })
        // As a user would, reads each step, and answers it once it holds the account with the last step's answer
        // (each change of the stored account reaches the steps, and is the copy that the next step sends back;
        // the app reloads the account after each answer).
        val db = PumatracDatabase.create(app)
        val stored = { has: (User) -> Boolean -> assertTrue(waitUntil { has(db.userDao().get().blockingFirst()) }); idle(1000) }
        confirm(0) // about you, as the account holds it
        row(signUp, "Get fit").performClick()
        confirm(1)
        stored { it.goal != null || it.goalId != null }
        listOf("HIIT", "Yoga").forEach { row(signUp, it).performClick() }
        confirm(2)
        stored { (it.interestsIds?.size ?: 0) >= 2 }
        db.close()
        confirm(3) // workout preferences as the sliders start
        assertTrue(signUp.isFinishing)
        val me = http("GET", "users/me", token = token)
        assertTrue(me, me.contains("\"complete\":[\"profile\",\"goal\",\"interests\",\"preferences\"]"))
    }

    /** The list row showing [title] (the item view that takes the tap). */
    private fun row(activity: SignUpActivity, title: String): View {
        assertTrue(waitUntil { find(activity, title) != null })
        var view: View = find(activity, title)!!
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }
}
