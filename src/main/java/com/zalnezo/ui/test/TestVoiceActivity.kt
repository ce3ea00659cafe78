/*
 * A debug screen for trying voice announcements by hand. The play and pause buttons speak workout
 * state cues, and a radio button switches the global unit preference. The Say button turns the
 * text field into a distance or a duration and passes it to the injected Voice as RunInformation.
 * The unit preference is read when the activity is created and written back in onDestroy, so a
 * switch made here does not outlast the screen.
 */
package com.zalnezo.ui.test

import android.os.Bundle
import com.zalnezo.R
import com.zalnezo.data.voice.RunInformation
import com.zalnezo.data.voice.Voice
import com.zalnezo.data.voice.WorkoutState
import com.zalnezo.databinding.ActivityTestVoiceBinding
import com.zalnezo.utils.binding.viewBindings
import com.zalnezo.utils.date.TimeFormat
import com.zalnezo.utils.extensions.RunUnit
import com.zalnezo.utils.extensions.getUserUnitPreference
import com.zalnezo.utils.extensions.setUserUnitPreference
import com.zalnezo.utils.extensions.toTimeFormat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.Logger

@AndroidEntryPoint
class TestVoiceActivity : Hilt_TestVoiceActivity() {

    private val binding by viewBindings(ActivityTestVoiceBinding::bind)

    @Inject
    lateinit var voice: Voice

    // Restored in onDestroy, since the unit switch changes the global preference
    private var previousUnitPreference = getUserUnitPreference()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_voice)

        binding?.run {

            toolbar?.setOnToolbarActionClick {
                finish()
            }

            btPlay?.setOnClickListener {
                voice.say(WorkoutState.CONTINUE)
            }

            btPause?.setOnClickListener {
                voice.say(WorkoutState.PAUSE)
            }

            // Checked selects SI and unchecked selects imperial, written on every change, so the
            // last toggle wins until onDestroy restores the saved value.
            rbMetric?.setOnCheckedChangeListener { buttonView, isChecked ->
                setUserUnitPreference(if (isChecked) RunUnit.SI else RunUnit.IMPERIAL)
            }

            btSay?.setOnClickListener {
                Logger.v(" ")
                // Empty or non-numeric text is spoken as a distance of 0.0, with time and pace
                // left null.
                if (rbDistance?.isChecked == true) {
                    // Distance
                    val distance = etNumber?.text.toString().toDoubleOrNull() ?: 0.0
                    voice.say(RunInformation(distance, null, null))
                    return@setOnClickListener
                }
                if (rbTime?.isChecked == true || rbPace?.isChecked == true) {
                    // Time or pace, entered as [[hh:]mm:]ss
                    var multiplier = 1L
                    // Splits on colons, keeps the first three parts and reverses them so seconds
                    // come first, weighting each by 1, 60 and 3600; for example "1:02:03" gives 3
                    // + 2*60 + 1*3600 = 3723 seconds, and plain "90" gives 90.
                    val durationInSeconds = etNumber?.text.toString()
                        .split(":")
                        .take(3)
                        .reversed()
                        .sumOf {
                            val result = it.toLongOrNull()
                            val append = if (result == null) 0L else result * multiplier
                            // The multiplier advances even when a part fails to parse, so a bad
                            // part counts as 0 without shifting the weight of the parts after it.
                            multiplier *= 60L
                            append
                        }
                    val time = durationInSeconds.toTimeFormat()
                    var runTime: TimeFormat? = null
                    var runPace: TimeFormat? = null
                    // The same parsed duration is used as the run time or the pace, depending on
                    // which button is checked.
                    if (rbTime != null && rbTime.isChecked) {
                        runTime = time
                    }
                    if (rbPace != null && rbPace.isChecked) {
                        runPace = time
                    }
                    voice.say(RunInformation(null, runTime, runPace))
                    return@setOnClickListener
                }
            }
        }
    }

    override fun onDestroy() {
        // Put back before super.onDestroy so the unit change made on this screen is undone.
        setUserUnitPreference(previousUnitPreference)
        super.onDestroy()
    }
}
