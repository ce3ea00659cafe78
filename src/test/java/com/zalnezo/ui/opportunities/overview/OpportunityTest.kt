package com.zalnezo.ui.opportunities.overview

import android.view.View
import com.zalnezo.R
import com.zalnezo.data.opportunities.models.OpportunityDomainModel
import com.zalnezo.data.opportunities.models.OpportunityType
import com.zalnezo.testing.JobTest
import com.zalnezo.ui.opportunities.overview.challenge.ChallengeOverviewFragment
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 11: a challenge and a contest opened the way the app's deep links open them, joined (and the challenge left). */
class OpportunityTest : JobTest() {

    private fun open(id: String, type: OpportunityType) =
        launch<OpportunityActivity>(OpportunityActivity.build(OpportunityDomainModel(id, "", "", "", "", type = type)).buildIntent(app)).also { idle(2000) }

    private fun token(email: String) = Regex("\"authToken\":\"(\\w+)\"").find(http("POST", "sessions", """{"email":"$email","password":"secret12"}"""))!!.groupValues[1]

    @Test
    fun joinAndLeaveAChallengeAndJoinAContest() {
        val token = token(signUpAndSignIn())
        val challenge = open("challenge-three", OpportunityType.CHALLENGE)
        challenge.findViewById<View>(R.id.actionButton)!!.performClick()
        idle(2000)
        assertTrue(http("GET", "challenges/challenge-three", token = token).contains("\"participating\":true"))
        (challenge.supportFragmentManager.findFragmentById(R.id.fragment_container) as ChallengeOverviewFragment).leaveChallenge()
        idle(2000)
        assertTrue(http("GET", "challenges/challenge-three", token = token).contains("\"participating\":false"))

        val contest = open("contest-shoes", OpportunityType.CONTEST)
        contest.findViewById<View>(R.id.btActionEnd)!!.performClick()
        idle(3000)
        assertTrue(http("GET", "generic_opportunities/contest-shoes", token = token).contains("\"participating\":true"))
    }
}
