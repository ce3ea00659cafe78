package com.zalnezo.ui.test

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.zalnezo.R
import com.zalnezo.testing.JobTest
import com.zalnezo.ui.PlaygroundActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job 36: the debug screens have no launch site; the manifest declares them, so an explicit intent starts them. */
class DebugScreensTest : JobTest() {

    @Test
    fun playgroundComputesTimeLeft() {
        val playground = launch<PlaygroundActivity>(Intent(app, PlaygroundActivity::class.java))
        playground.findViewById<EditText>(R.id.etNumberCurrent)!!.setText("2020-11-02 10:00")
        playground.findViewById<android.view.View>(R.id.btSay)!!.performClick()
        assertEquals(app.getString(R.string.challenge_date_over), playground.findViewById<TextView>(R.id.tvResult)!!.text.toString())
        launch<TestPluralsActivity>(Intent(app, TestPluralsActivity::class.java))
        launch<TestVoiceActivity>(Intent(app, TestVoiceActivity::class.java))
    }
}
