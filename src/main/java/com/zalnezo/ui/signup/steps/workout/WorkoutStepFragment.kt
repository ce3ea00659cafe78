/*
 * Shows and saves a user's workout preferences, either as a sign-up step or from settings; the
 * host activity decides which analytics screen is reported. The view model's user stream feeds
 * updateUi, which keeps the latest user and pushes its preferences into three seek bars: times per
 * week, time of day and duration. validate reads the bars back into that user and sends it to
 * viewModel.update. blockUiUpdates is set while a save runs and cleared on error or pause, so user
 * emissions during a save do not overwrite the bars.
 */
package com.zalnezo.ui.signup.steps.workout

import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.zenderio.toolkit.kotlin.Utils.extensions.inflate
import com.zalnezo.data.user.model.User
import com.zalnezo.data.user.model.WorkoutPreferences
import com.zalnezo.databinding.FragmentSignUpStepWorkoutBinding
import com.zalnezo.shared.R
import com.zalnezo.ui.base.LoadingInterface
import com.zalnezo.ui.profile.settings.SettingsInteractions
import com.zalnezo.ui.signup.SignUpActivity
import com.zalnezo.utils.binding.FragmentViewBindingProperty
import com.zalnezo.utils.tracking.analytics.AnalyticsView
import com.zalnezo.utils.tracking.analytics.types.AnalyticsCategory
import com.zalnezo.utils.tracking.analytics.types.AnalyticsEvent
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen
import io.reactivex.Single
import kotlin.math.roundToInt
import unnamed.Logger
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WorkoutStepFragment : Hilt_WorkoutStepFragment(), SettingsInteractions, AnalyticsView {
    override val analyticsScreen: AnalyticsScreen
        get() = if (activity is SignUpActivity) AnalyticsScreen.ONBOARDING_WORKOUTS else AnalyticsScreen.SETTINGS_WORKOUTS

    private val binding: FragmentSignUpStepWorkoutBinding? by FragmentViewBindingProperty {
        FragmentSignUpStepWorkoutBinding.bind(it.requireView())
    }

    private val viewModel: WorkoutStepViewModel by viewModels()
    /**
     * Minutes in the time-of-day value are floored to multiples of this many minutes.
     */
    private val aroundStep = 15
    /**
     * Duration minutes are floored to multiples of this many minutes, both when shown and when
     * saved.
     */
    private val forStep = 5

    private var blockUiUpdates = false
    private var user: User? = null

    override fun onCreatedView(container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return container?.inflate(com.zalnezo.R.layout.fragment_sign_up_step_workout, false)
    }

    /**
     * Emits false without a save when no user has arrived yet; otherwise emits true once the
     * update succeeds, and errors pass through to the caller.
     */
    override fun validate(): Single<Boolean> {
        if (user == null) {
            return Single.just(false)
        }

        (activity as? LoadingInterface)?.setLoading(true)

        // Stays true after a successful save until onPause, so later user emissions only refresh
        // the stored user and leave the bars as they are.
        blockUiUpdates = true
        return viewModel.update(getUserFromUi())
            .flatMap { Single.just(true) }
            .doOnError { blockUiUpdates = false }
    }

    override fun onPause() {
        super.onPause()

        blockUiUpdates = false
    }

    override fun onDone() {
        analytics.track(AnalyticsEvent.SAVE, AnalyticsCategory.SETTINGS_PREFERENCES)
        (activity as? LoadingInterface)?.setLoading()

        bind(
            validate(),
            {
                // A false result, from a missing user, only clears loading and keeps the screen
                // open.
                if (it) pumaBaseActivity?.finish(true)
                (activity as? LoadingInterface)?.setLoading(false)
            },
            {
                (activity as? LoadingInterface)?.setLoading(false)
                pumaBaseActivity?.showError(it)
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pumaBaseActivity?.customToolbar?.setTitle(context?.getString(R.string.onboarding_workoutInfo_title))
        initAroundSeekBar()
        initForSeekBar()
    }

    override fun onBindViewModel() {
        super.onBindViewModel()

        bind(viewModel.user, this::updateUi, this::handleError)
    }

    /**
     * Relies on validate having checked that user is non-null. If the binding is gone, the user's
     * preferences are set to null. Duration is stored in seconds: a bar value of 47 floors to 45
     * and saves as 2700.
     */
    private fun getUserFromUi(): User {
        user?.preferences = binding?.run {
            WorkoutPreferences(
                workoutInterval = dsbTimesPerWeek.value,
                workoutTimeOfDay = transformTime(dsbAround.value, true),
                workoutDuration = (dsbFor.value / forStep * forStep) * 60
            )
        }
        return user!!
    }

    fun updateUi(user: User) {
        this.user = user

        // The user is stored before this check, so a save started later still uses the latest
        // user.
        if (blockUiUpdates) return
        val preferences = user.preferences ?: return

        updatePreferences(preferences)
    }

    private fun updatePreferences(preferences: WorkoutPreferences) {
        // Missing values fall back to 3 times per week and a 2700-second duration, shown as 45 on
        // the minute-based bar.
        binding?.dsbTimesPerWeek?.updateValue(
            preferences.workoutInterval?.toInt() ?: 3
        )
        binding?.dsbAround?.updateValue(preferences.workoutTimeOfDayAsInt)
        binding?.dsbFor?.updateValue(
            (preferences.workoutDuration?.toInt()
                ?: 2700) / 60
        )
    }

    fun handleError(t: Throwable) {
        Logger.e(t, "Was not able to get user details (workout preferences)")
    }

    private fun initAroundSeekBar() {
        binding?.run {
            // The second bubble line only appears in 12-hour format.
            if (DateFormat.is24HourFormat(context)) {
                dsbAround.disableSecondLineInBubble()
            } else {
                dsbAround.enableSecondLineInBubble()
            }

            dsbAround.transform {
                transformTime(it, false)
            }

            dsbAround.transformSecondary { suffix ->
                if (DateFormat.is24HourFormat(context)) {
                    ""
                } else {
                    // The bar value is in hundredths of an hour, so a value of exactly 1200 is
                    // still labelled am.
                    getString(if (suffix > 1200) R.string.pm else R.string.am)
                }
            }
        }
    }

    private fun initForSeekBar() {
        binding?.run {
            // Values under 60 show as floored minutes. Longer values show as hours and padded
            // minutes: 125 gives "2:05" and 90 gives "1:30".
            dsbFor.transform { state ->
                if (state < 60) {
                    val filteredValue = (state / forStep * forStep).toString()
                    return@transform filteredValue
                }

                val hours: Int = state / 60
                val minutes: Int = state % 60
                var filteredValue = (minutes / forStep * forStep).toString()
                if (filteredValue.length == 1) filteredValue = "0$filteredValue"

                "$hours:$filteredValue"
            }
        }

        binding?.run {
            dsbFor.transformSecondary { suffix ->
                if (suffix < 60) {
                    getString(R.string.units_min)
                } else {
                    // The plural form is chosen by whole hours, so 90 minutes uses the form for 1.
                    resources.getQuantityString(R.plurals.unit_hours, suffix / 60)
                }
            }
        }
    }

    /**
     * The time value is hours times 100 plus the fraction of an hour in hundredths. For 1330, the
     * fraction 30 gives 18 minutes, which floors to 15, so the result is "13:15". A value of 1375
     * gives "13:45", or "1:45" in 12-hour display.
     */
    private fun transformTime(time: Int, force24HourFormat: Boolean): String {
        val hours: Int = time / 100
        val minutes: Int = (((time % 100.0) / 100) * 60).roundToInt()
        var filteredValue = (minutes / aroundStep * aroundStep).toString()
        if (filteredValue.length == 1) filteredValue = "0$filteredValue"

        val realTime =
            if ((force24HourFormat || DateFormat.is24HourFormat(context) || hours <= 12)) hours
            else hours - 12
        return "$realTime:$filteredValue"
    }

    /**
     * Applies the same 24-hour check as initAroundSeekBar again each time this page is selected.
     */
    override fun onPageSelected() {
        super.onPageSelected()

        context?.let { context ->
            if (DateFormat.is24HourFormat(context)) {
                binding?.dsbAround?.disableSecondLineInBubble()
            } else {
                binding?.dsbAround?.enableSecondLineInBubble()
            }
        }
    }
}
