package com.zalnezo.ui.manualrun

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.NumberPicker
import android.widget.TextView
import com.zalnezo.R
import com.zalnezo.testing.JobTest
import com.zalnezo.testing.find
import com.zalnezo.testing.touch
import com.zalnezo.ui.finished.FinishedActivity
import com.zalnezo.ui.shared.bottomsheet.BottomSheetManualRunType
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar

/** A manual run entered (the empty form and a zero duration refused; the duration confirmed by a touch on the sheet's check), shown and synced by the summary, then opened for editing there. */
class ManualRunTest : JobTest() {

    @Test
    fun manualRunEnteredThenOpenedForEditing() {
        val email = signUpAndSignIn()
        val form = openManualRunForm()
        val save = form.findViewById<View>(R.id.btnSave)!!

        assertEquals(false, save.isEnabled)
        pickDuration(form, 0)
        assertEquals(false, save.isEnabled)
        // The duration sheet's confirm shows its check mark; a touch on it takes the picked 25 minutes.
        touch(form.findViewById(R.id.layoutDuration)!!)
        idle(200)
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<NumberPicker>(R.id.pickerMinutes)!!.value = 25
        val check = sheet.findViewById<ImageButton>(R.id.btnCheck)!!
        assertTrue(check.drawable != null && check.width >= check.drawable.intrinsicWidth)
        touch(check)
        idle(200)
        assertEquals(true, save.isEnabled)
        form.findViewById<EditText>(R.id.etDistance)!!.setText("5.0")
        save.performClick()

        val summary = nextStarted()
        assertEquals(FinishedActivity::class.java.name, summary?.component?.className)
        val finished = launch<FinishedActivity>(summary!!)
        idle(3000)
        val token = sessionToken(email)
        val stored = http("GET", "users/me/completed_workouts", token = token)
        // The form takes the user's unit (miles here): 5 mi are stored as 8.04672 km.
        assertTrue(stored, stored.contains("\"distance\":8.04672"))

        val list = finished.findViewById<ViewGroup>(R.id.statsList)!!
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        list.findViewById<View>(R.id.btnEditActivity)!!.performClick()
        val edit = launch<ManualRunActivity>(nextStarted()!!)
        assertEquals("5.0", edit.findViewById<EditText>(R.id.etDistance)!!.text.toString())
        // The run-type sheet marks the current choice (outdoor) with its check mark, drawn with a size.
        edit.findViewById<View>(R.id.layoutRunType)!!.performClick()
        idle()
        val checked = find(find(edit, edit.getString(BottomSheetManualRunType.RUN_TYPE_OUTDOOR.text))!!.parent as View) { it.id == R.id.ivCheck }!!
        assertTrue(checked.isShown && checked.width > 0)
    }

    /** The toolbar's colour band spans the window from x=0 (the theme's toolbar style has no start inset); its close mark shows and closes the form. */
    @Test
    fun toolbarBandSpansTheWindowAndItsCloseClosesTheForm() {
        signUpAndSignIn()
        val form = openManualRunForm()
        val band = form.findViewById<View>(R.id.toolbarContainer)!!
        val at = IntArray(2).also { band.getLocationInWindow(it) }
        assertEquals(listOf(0, form.window.decorView.width), listOf(at[0], at[0] + band.width))
        val close = form.findViewById<ViewGroup>(R.id.startActionContainer)!!.getChildAt(0)
        assertTrue(close.isShown && close.width > 0 && close.height > 0)
        touch(close)
        idle()
        assertTrue(form.isFinishing)
    }

    /** The start picked on the form (yesterday) is the one the run keeps: its edit form shows that day. */
    @Test
    fun pickedStartIsKept() {
        signUpAndSignIn()
        val form = openManualRunForm()
        pickDuration(form, 25)
        form.findViewById<View>(R.id.layoutDate)!!.performClick()
        idle(200)
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }
        (form.supportFragmentManager.findFragmentByTag("datePicker") as DatePickerDialog).run {
            onDayOfMonthSelected(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
            notifyOnDateListener()
        }
        idle(200)
        (form.supportFragmentManager.findFragmentByTag("timePicker") as TimePickerDialog).notifyOnDateListener()
        form.findViewById<EditText>(R.id.etDistance)!!.setText("5.0")
        form.findViewById<View>(R.id.btnSave)!!.performClick()
        val finished = launch<FinishedActivity>(nextStarted()!!)
        idle(3000)
        val list = finished.findViewById<ViewGroup>(R.id.statsList)!!
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        list.findViewById<View>(R.id.btnEditActivity)!!.performClick()
        val edit = launch<ManualRunActivity>(nextStarted()!!)
        val shown = edit.findViewById<TextView>(R.id.tvDate)!!.text.toString()
        assertTrue(shown, shown.startsWith(SimpleDateFormat("d.MM.yyyy").format(day.time)))
    }
}
