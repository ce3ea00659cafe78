/*
 * A test screen that turns start, end and current date-times typed as text into a
 * days-until-start, days-left or over message. On create it fills in the three fields and shows
 * the message for a fixed Calendar pair measured against now. Each button click parses the fields
 * with parseDate, passes them to timeLeft and replaces the shown text. The checkbox swaps the
 * typed current time for the real clock.
 */
package com.zalnezo.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData
import com.zalnezo.R
import com.zalnezo.data.voice.Voice
import com.zalnezo.databinding.ActivityPlaygroundBinding
import com.zalnezo.shared.R.string
import com.zalnezo.utils.binding.ActivityViewBindingProperty
import com.zalnezo.utils.binding.findRootView
import com.zalnezo.utils.extensions.daysLeft
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class PlaygroundActivity : Hilt_PlaygroundActivity() {

    /**
     * The binding is nullable, so if it resolves to null the whole setup block in onCreate is
     * skipped and no listener is set.
     */
    private val binding: ActivityPlaygroundBinding? by ActivityViewBindingProperty { activity: AppCompatActivity ->
        ActivityPlaygroundBinding.bind(findRootView(activity))
    }

    @Inject
    lateinit var voice: Voice

    @Inject
    lateinit var sharedData: SharedData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be in place before the binding is read below, because the binding is
        // built from the activity's root view.
        setContentView(R.layout.activity_playground)

        binding?.apply {
            etNumber.setText("2020-10-28 16:00")
            etNumber2.setText("2020-10-30 16:00")
            // The end field and the current field start with the same text. With the checkbox
            // unchecked, a click therefore reaches timeLeft with the end equal to the current time
            // and shows "none".
            etNumberCurrent.setText("2020-10-30 16:00")

            btSay.setOnClickListener {

                val startTime = parseDate(etNumber.text.toString())
                val finishTime = parseDate(etNumber2.text.toString())

                val currentTime = when (checkbox.isChecked) {
                    true -> Date()
                    false -> parseDate(etNumberCurrent.text.toString())
                }

                // An unparsable start or end field reaches timeLeft as null. An unparsable current
                // field falls back to now.
                tvResult.text = timeLeft(
                    startTime = startTime,
                    endTime = finishTime,
                    currentDate = currentTime ?: Date()
                ) ?: "none"

            }

            // Calendar months are zero-based here. set() leaves the milliseconds of getInstance()
            // untouched, so these instants carry the current millisecond.
            val challengeStart = Calendar.getInstance().apply { set(2020, 10, 26, 16, 25, 0 ) }.time
            val challengeEnd = Calendar.getInstance().apply { set(2020, 10, 27, 16, 25, 0 ) }.time

            tvResult.text = timeLeft(
                startTime = challengeStart,
                endTime = challengeEnd
            )  ?: "none"

        }

    }


    /**
     * Returns null for null input or for text that does not match the pattern.
     */
    fun parseDate(data: String?): Date? {
        // A new formatter is built on each call because SimpleDateFormat instances are not
        // thread-safe. The formatter is lenient by default, so an out-of-range field such as
        // minute 75 rolls over rather than failing.
        return SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).let { df ->
            if (data == null) null else runCatching { df.parse(data) }.getOrNull()
        }
    }


    private fun timeLeft(
        startTime: Date?,
        endTime: Date?,
        currentDate: Date = Date()
    ): String? {
        // Order matters. A future start wins even if the end has also passed. Otherwise the end
        // decides. A null end, or an end equal to currentDate, falls through to null.
        return if (startTime != null && startTime.after(currentDate)) {
            // If daysLeft yields null here, the whole result is null. The end-based branches below
            // are not tried.
            startTime.daysLeft(currentDate)?.let { days ->
                resources.getString(string.challenge_date_days_until_start, days)
            }
        } else if (endTime != null && endTime.after(currentDate)) {
            endTime.daysLeft(currentDate)?.let { days ->
                applicationContext.getString(string.challenge_date_days_left, days)
            }
        } else if (endTime != null && endTime.before(currentDate)) {
            getString(string.challenge_date_over)
        } else null
    }

}
