/*
 * Drives SignUpActivity under each SignUpType and checks which steps its flow shows, in what
 * order, and how it moves between them. Each test except the plain sign-up first signs in an
 * account whose profile holds only some fields, then launches the activity from
 * SignUpActivity.intentFor. Loading is asynchronous, so each check polls with waitUntil until the
 * screen or view model has settled. The addresses carry System.nanoTime(), so each test signs in
 * an account no earlier run has used.
 */
package com.zalnezo.ui.signup

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zalnezo.R
import com.zalnezo.data.interests.models.Interest
import com.zalnezo.testing.find
import com.zalnezo.ui.signup.steps.about.AboutYouStepFragment
import com.zalnezo.ui.signup.steps.interests.InterestsStepFragment
import com.zalnezo.ui.signup.steps.interests.list.InterestsListActivity
import com.zalnezo.ui.signup.steps.social.SocialWelcomeStepFragment
import com.zalnezo.utils.extensions.delegationAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The sign-up steps' order and navigation: which steps a flow shows, and when it moves on or back. */
class SignUpStepsTest : SignUpJobTest() {

    @Test
    fun completeProfileShowsOnlyTheMissingPartsInOrder() {
        // Names, country and goal are there; about-you details, interests and workout preferences are not.
        signInAs("part${System.nanoTime()}@example.com", ""","firstName":"Ada","lastName":"Runner","country":"DE","goalId":"goal-fit"""")
        val signUp = launch<SignUpActivity>(SignUpActivity.intentFor(app, SignUpType.COMPLETE_PROFILE))
        // The view model is looked up in the signed-in activity's own store rather than built
        // fresh.
        val viewModel = ViewModelProvider(signUp)[SignUpViewModel::class.java]
        // Waiting for a step count above zero means the step list has been worked out before its
        // contents are compared.
        assertTrue(waitUntil { viewModel.stepsCount > 0 })
        // The three missing parts appear in this fixed order; the fields the account already has
        // add no step.
        assertEquals(listOf(CompleteProfileSteps.ABOUT, CompleteProfileSteps.INTERESTS, CompleteProfileSteps.PREFERENCES), viewModel.profileSteps)
        assertTrue(waitUntil { signUp.supportFragmentManager.fragments.any { it is AboutYouStepFragment } })
    }

    @Test
    fun interestsPickedOnTheListScreenAreSaved() {
        // Only interests and workout preferences are missing, so the interests step comes first.
        val email = "picks${System.nanoTime()}@example.com"
        signInAs(email, ""","firstName":"Ada","lastName":"Runner","country":"DE","goalId":"goal-fit","sex":"f","dob":"1990-01-01","weight":60,"height":170""")
        val signUp = launch<SignUpActivity>(SignUpActivity.intentFor(app, SignUpType.COMPLETE_PROFILE))
        assertTrue(waitUntil { signUp.supportFragmentManager.fragments.any { it is InterestsStepFragment } })
        val step = signUp.supportFragmentManager.fragments.first { it is InterestsStepFragment } as InterestsStepFragment
        // A lambda rather than a value, so each call re-reads the adapter as it fills, keeping
        // only items of type Interest.
        val items = { step.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!.delegationAdapter!!.items!!.filterIsInstance<Interest>() }
        // Two items are the fewest the picks below need.
        assertTrue(waitUntil { items().size >= 2 })
        // The list screen hands back parcelled copies of the interests the user picked there.
        val picked = items().filter { it.name in listOf("HIIT", "Yoga") }.map { it.copy(selected = true) }
        // The result goes straight to the fragment with request code 1000 and RESULT_OK, under
        // KEY_SELECTED_INTERESTS, as if the list screen had returned it.
        step.onActivityResult(1000, Activity.RESULT_OK, Intent().putParcelableArrayListExtra(InterestsListActivity.KEY_SELECTED_INTERESTS, ArrayList(picked)))
        tap(signUp.findViewById(R.id.buttonContainer)!!)
        val me = { backEndUser(email) }
        // The body is the failure message; the two ids must appear in this order.
        assertTrue(me(), waitUntil { me().contains("\"interestsIds\":[\"int-hiit\",\"int-yoga\"]") })
    }

    @Test
    fun aStepThatDoesNotValidateKeepsTheUserOnIt() {
        // A fresh SIGNUP flow, with only the e-mail field filled and that one malformed.
        val signUp = launch<SignUpActivity>(SignUpActivity.intentFor(app, SignUpType.SIGNUP))
        signUp.type(R.id.textFieldEmail to "not-an-address")
        tap(find(signUp, app.getString(R.string.connect_signUp))!!)
        // No next activity may start within the wait, and the sign-up screen must stay open.
        assertNull(nextStarted(3000))
        assertFalse(signUp.isFinishing)
    }

    @Test
    fun socialStepsGoForwardAndBackBeforeClosing() {
        // This account has only first and last names.
        signInAs("social${System.nanoTime()}@example.com", ""","firstName":"Ada","lastName":"Runner"""")
        val signUp = launch<SignUpActivity>(SignUpActivity.intentFor(app, SignUpType.SOCIAL))
        val pager = signUp.findViewById<ViewPager>(R.id.stepPager)!!
        assertTrue(waitUntil { signUp.supportFragmentManager.fragments.any { it is SocialWelcomeStepFragment } })
        assertEquals(0, pager.currentItem)
        tap(find(signUp, app.getString(R.string.connect_signUp))!!)
        assertTrue(waitUntil { pager.currentItem == 1 })
        // The first back press returns the pager to page 0 and leaves the activity open; only the
        // second, on page 0, finishes it.
        signUp.onBackPressed()
        idle()
        assertEquals(0, pager.currentItem)
        assertFalse(signUp.isFinishing)
        signUp.onBackPressed()
        idle()
        assertTrue(signUp.isFinishing)
    }
}
