package com.zalnezo.ui.test

import android.content.Intent
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.zalnezo.R
import com.zalnezo.testing.HeardVoice
import com.zalnezo.testing.JobTest
import com.zalnezo.ui.PlaygroundActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

        // The voice screen's "Say" plays the coach's clips of a distance (metric, imperial) and of a time, in order.
        val heard = HeardVoice()
        val voice = launch<TestVoiceActivity>(Intent(app, TestVoiceActivity::class.java))
        fun say(kind: Int, entry: String, clips: List<String>) {
            heard.clear()
            voice.findViewById<RadioButton>(kind)!!.isChecked = true
            voice.findViewById<EditText>(R.id.etNumber)!!.setText(entry)
            voice.findViewById<android.view.View>(R.id.btSay)!!.performClick()
            assertTrue(waitUntil { heard.clips().size >= clips.size })
            idle(1000)
            assertEquals(clips, heard.clips())
        }
        voice.findViewById<RadioButton>(R.id.rbMetric)!!.isChecked = true
        say(R.id.rbDistance, "2.5", listOf("distance", "2", "point", "5", "kilometers_fraction"))
        voice.findViewById<RadioButton>(R.id.rbMetric)!!.isChecked = false
        say(R.id.rbDistance, "12", listOf("distance", "12", "miles"))
        voice.findViewById<RadioButton>(R.id.rbDistance)!!.isChecked = false
        say(R.id.rbTime, "1:02:03", listOf("time", "1", "hour", "2", "minutes", "3", "seconds"))
    }
}
