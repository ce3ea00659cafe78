package com.zalnezo.ui.test

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalnezo.R
import com.zalnezo.testing.HeardVoice
import com.zalnezo.testing.JobTest
import com.zalnezo.testing.find
import com.zalnezo.ui.PlaygroundActivity
import com.zalnezo.ui.shared.input.TextFieldBox
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The debug screens have no launch site; the manifest declares them, so an explicit intent starts them. */
class DebugScreensTest : JobTest() {

    /** A date typed off the pattern counts as none: the click shows the end's state instead of crashing. */
    @Test
    fun playgroundTakesAnUnparseableDateAsNone() {
        val playground = launch<PlaygroundActivity>(Intent(app, PlaygroundActivity::class.java))
        playground.findViewById<EditText>(R.id.etNumber)!!.setText("28.10.2020")
        playground.findViewById<EditText>(R.id.etNumberCurrent)!!.setText("2020-11-02 10:00")
        playground.findViewById<View>(R.id.btSay)!!.performClick()
        assertEquals(app.getString(R.string.challenge_date_over), playground.findViewById<TextView>(R.id.tvResult)!!.text.toString())
    }

    @Test
    fun playgroundTimeLeftAndPluralsPreview() {
        val playground = launch<PlaygroundActivity>(Intent(app, PlaygroundActivity::class.java))
        playground.findViewById<EditText>(R.id.etNumberCurrent)!!.setText("2020-11-02 10:00")
        playground.findViewById<android.view.View>(R.id.btSay)!!.performClick()
        assertEquals(app.getString(R.string.challenge_date_over), playground.findViewById<TextView>(R.id.tvResult)!!.text.toString())
        // The plurals screen lists a row per plurals name; the picked row previews its text for the typed number
        val plurals = launch<TestPluralsActivity>(Intent(app, TestPluralsActivity::class.java))
        val rows = plurals.findViewById<RecyclerView>(R.id.recyclerView)!!
        rows.scrollToPosition(20)
        idle()
        generateSequence(find(plurals, "number_of_days")) { it.parent as? View }.first { it.parent === rows }.performClick()
        plurals.findViewById<TextFieldBox>(R.id.etNumberInput)!!.editText!!.setText("3")
        val preview = plurals.findViewById<TextView>(R.id.tvPreview)!!
        assertEquals("3.0 days", preview.text.toString())
        generateSequence(find(plurals, "number_of_weeks")) { it.parent as? View }.first { it.parent === rows }.performClick()
        assertEquals("3.0 weeks", preview.text.toString())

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
