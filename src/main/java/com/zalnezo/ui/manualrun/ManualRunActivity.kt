/*
 * Lets the user add a run by hand or edit a saved one by filling run type, start date and time,
 * duration and distance into a single CompletedExercise, then saving it through
 * ManualRunViewModel. onCreate reads the optional workout and location-type extras, chooses the
 * exercise to work on and sets runCreatedManually. That flag then steers every setup step, the
 * toolbar title, the disclaimer and which save call is used. Each picker or text change writes a
 * modified* field on the shared completedExercise and then recomputes end time, pace and calories
 * from the values shown on screen. Save either creates a new run and opens FinishedActivity, or
 * builds an edited workout from completedWorkout and finishes.
 */
package com.zalnezo.ui.manualrun

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateFormat
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zenderio.toolkit.kotlin.Utils.extensions.roundTo
import com.zalnezo.R
import com.zalnezo.shared.R as SharedR
import com.zalnezo.data.run.RunLocationType
import com.zalnezo.data.shared.error.ErrorDialogType
import com.zalnezo.data.user.model.Sex
import com.zalnezo.data.workouts.completed.models.CompletedExercise
import com.zalnezo.data.workouts.completed.models.CompletedWorkoutDomainModel
import com.zalnezo.data.workouts.completed.models.CompletedWorkoutInterface
import com.zalnezo.data.workouts.completed.models.ExerciseMode
import com.zalnezo.data.workouts.completed.models.setRunLocationType
import com.zalnezo.data.workouts.completed.models.setRunLocationTypeModified
import com.zalnezo.databinding.ActivityManualRunBinding
import com.zalnezo.ui.finished.FinishedActivity
import com.zalnezo.ui.shared.bottomsheet.BottomSheetDialog
import com.zalnezo.ui.shared.bottomsheet.BottomSheetDurationDialog
import com.zalnezo.ui.shared.bottomsheet.BottomSheetDurationModel
import com.zalnezo.ui.shared.bottomsheet.BottomSheetManualRunType
import com.zalnezo.utils.binding.ActivityViewBindingProperty
import com.zalnezo.utils.binding.findRootView
import com.zalnezo.utils.extensions.RunUnit
import com.zalnezo.utils.extensions.getDay
import com.zalnezo.utils.extensions.getHour
import com.zalnezo.utils.extensions.getMinute
import com.zalnezo.utils.extensions.getMonth
import com.zalnezo.utils.extensions.getUserUnitPreference
import com.zalnezo.utils.extensions.getYear
import com.zalnezo.utils.extensions.toMinuteTime
import com.zalnezo.utils.tracking.analytics.AnalyticsTracker
import com.zalnezo.utils.tracking.analytics.types.AnalyticsCategory
import com.zalnezo.utils.tracking.analytics.types.AnalyticsEvent
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import unnamed.Logger

@AndroidEntryPoint
class ManualRunActivity : Hilt_ManualRunActivity() {

    /**
     * Bound from the root view found by findRootView, so it reaches the layout that setContentView
     * inflates in onCreate and must not be used before that call.
     */
    private val binding: ActivityManualRunBinding by ActivityViewBindingProperty {
        ActivityManualRunBinding.bind(
            it.findRootView(
            )
        )
    }
    private val viewModel: ManualRunViewModel by viewModels()

    @Inject lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Non-null only when the intent carries keyCompletedWorkout; the edit save branch needs it.
     */
    private var completedWorkout :CompletedWorkoutDomainModel? = null
    /**
     * The one exercise every picker and field writes into: the workout's first exercise when
     * editing, otherwise a new one from fromManuallyAddedRun.
     */
    private var completedExercise: CompletedExercise? = null
    //if run is created manually then this will be true
    private var runCreatedManually = true

    /**
     * Stays FEMALE until getUser succeeds with a sex; it is passed on to FinishedActivity.
     */
    private var sex = Sex.FEMALE
    /**
     * Starts as INDOOR and can be replaced by the intent extra, by setupRunType when editing, or
     * by the bottom sheet.
     */
    private var selectedRunLocationType = RunLocationType.INDOOR

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manual_run)

        // Both extras use the typed API 33 overloads where available and a cast otherwise; a
        // missing or wrong-typed value leaves the defaults in place.
        if (intent.hasExtra("keyCompletedWorkout")) {
            val parcelableExtra = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra("keyCompletedWorkout", CompletedWorkoutDomainModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("keyCompletedWorkout") as? CompletedWorkoutDomainModel
            }
            completedWorkout = parcelableExtra as? CompletedWorkoutDomainModel
        }
        if (intent.hasExtra("keyRunLocationType")) {
            val runLocationType = if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra("keyRunLocationType", RunLocationType::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("keyRunLocationType") as? RunLocationType
            }
            // An extra that is present but yields null still falls back to INDOOR.
            selectedRunLocationType = runLocationType ?: RunLocationType.INDOOR
        }
        // The location type must be final by this point, because a new exercise is built from it.
        // A passed workout with no exercises leaves completedExercise null.
        completedExercise = if (completedWorkout != null) {
            completedWorkout?.completedExercises?.firstOrNull()
        } else {
            CompletedExercise.fromManuallyAddedRun(selectedRunLocationType)
        }
        // True when there is no exercise or the exercise reports runCreatedManually. A passed
        // workout whose exercise was itself added by hand therefore takes the create path on save.
        runCreatedManually = completedExercise == null || completedExercise?.runCreatedManually == true

        analyticsTracker.track(this,
            if (runCreatedManually) AnalyticsScreen.RUN_ADD_MANUALLY else AnalyticsScreen.RUN_EDIT)

        setupToolbar()
        setupUI()
    }

    private fun setupToolbar() {
        if (runCreatedManually) {
            customToolbar?.title = resources.getString(SharedR.string.run_manual_add_title)
        } else {
            customToolbar?.title = resources.getString(SharedR.string.run_manual_edit_title)
        }

        customToolbar?.setOnToolbarActionClick {
            if (it.itemId == R.id.actionClose) {
                onBackPressed()
            }
        }
    }

    /**
     * getUser sets sex and the distance unit hint when it returns. setupRunType runs before
     * setupDisclaimerText, so the disclaimer sees a location type that editing may have rewritten.
     * setupDate runs before setupDuration, so end times use the start time.
     */
    private fun setupUI() {
        viewModel.getUser().bind(onSuccess = {
            sex = it.sex ?: Sex.FEMALE
            binding?.tvDistanceUnit?.hint = measurementUnit
        }, onError = {
            Log.d("MeasurementSystem", "failed to get UserSettings")
        })

        // The hint is zero in the "0.0" pattern, formatted with the default locale's decimal
        // separator.
        binding?.etDistance?.hint = DecimalFormat("0.0").format(0L)
        setupRunType()
        setupDate()
        setupDuration()
        setupDistance()
        setupDisclaimerText()

        binding?.btnSave?.setOnClickListener {
            // Stores the currently typed distance and recomputes pace and calories before saving,
            // even if the field still has focus.
            onDistanceEditAction()

            if (runCreatedManually) {
                // Create path: the exercise is marked user created and stamped with the location
                // type. On completion, SAVE is tracked and the summary is opened for the exercise
                // id.
                val completedExercise = this.completedExercise ?: return@setOnClickListener
                completedExercise.userCreated = true
                completedExercise.setRunLocationType(selectedRunLocationType)
                viewModel.createManualRun(completedExercise).bind(onComplete = {
                    analyticsTracker.track(AnalyticsEvent.SAVE, AnalyticsCategory.RUN)
                    openSummary(completedExercise.id)
                    Log.d("synced", "success")
                }, onError = {
                    Logger.w(it, "Error manually creating run")
                    showError(ErrorDialogType.generic(), binding?.btnSave)
                })
            } else {
                // Edit path needs both completedWorkout and completedExercise; if either is
                // missing the tap does nothing.
                completedWorkout ?: return@setOnClickListener
                val completedExercise = this.completedExercise ?: return@setOnClickListener

                // The location type and modifiedAt are set before fromEditedRun combines the
                // workout with the exercise.
                completedExercise.setRunLocationTypeModified(selectedRunLocationType)
                completedExercise.modifiedAt = Date()
                val editedRun = CompletedWorkoutInterface.fromEditedRun(completedWorkout!!, this.completedExercise!!)
                // On success, RESULT_OK is set only for exercises not created manually, and the
                // activity finishes in both cases. Errors show a generic dialog anchored to the
                // save button.
                viewModel.editExistingRun(editedRun).bind(onSuccess = {
                    analyticsTracker.track(AnalyticsEvent.SAVE, AnalyticsCategory.RUN)
                    if (!completedExercise.runCreatedManually)
                        setResult(Activity.RESULT_OK)
                    finish()
                    Log.d("synced", "success")
                }, onError = {
                    Logger.w(it, "Error editing run")
                    showError(ErrorDialogType.generic(), binding?.btnSave)
                })
            }
        }
    }

    /**
     * Finishing after the start keeps the form out of the back stack once the summary opens.
     */
    private fun openSummary(id: String) {
        startActivity(FinishedActivity.intent(this, id, sex))
        finish()
    }

    /**
     * When editing, the location comes from modifiedMode and overrides any extra: TREADMILL maps
     * to INDOOR, and any other mode, including null, maps to OUTDOOR. When creating, only the
     * label is set to match the selected type.
     */
    private fun setupRunType() {
        binding?.let { binding ->
            if (!runCreatedManually) { // when editing
                if (completedExercise?.modifiedMode == ExerciseMode.TREADMILL) {
                    selectedRunLocationType = RunLocationType.INDOOR
                    binding.tvRunType.setText(BottomSheetManualRunType.RUN_TYPE_INDOOR.text)
                } else {
                    selectedRunLocationType = RunLocationType.OUTDOOR
                    binding.tvRunType.setText(BottomSheetManualRunType.RUN_TYPE_OUTDOOR.text)
                }
            } else {
                when (selectedRunLocationType) {
                    RunLocationType.INDOOR -> binding.tvRunType.setText(BottomSheetManualRunType.RUN_TYPE_INDOOR.text)
                    else -> binding.tvRunType.setText(BottomSheetManualRunType.RUN_TYPE_OUTDOOR.text)
                }
            }
            // The isSelected flags on the two shared enum entries are reset on every tap, so the
            // sheet highlights the current choice.
            binding.layoutRunType.setOnClickListener {
                BottomSheetManualRunType.RUN_TYPE_OUTDOOR.run {
                    isSelected = this.runLocationType == selectedRunLocationType
                }
                BottomSheetManualRunType.RUN_TYPE_INDOOR.run {
                    isSelected = this.runLocationType == selectedRunLocationType
                }
                BottomSheetDialog.show(
                    supportFragmentManager,
                    mutableListOf<ItemViewType>(
                        BottomSheetManualRunType.RUN_TYPE_OUTDOOR,
                        BottomSheetManualRunType.RUN_TYPE_INDOOR
                    )
                ) {
                    // Clicked items that are not a BottomSheetManualRunType are ignored.
                    val bottomSheetManualRunType =
                        (it.mData as? BottomSheetManualRunType) ?: return@show

                    // The choice is written to both the activity and the exercise. Steps become 0
                    // for indoor and null for any other type.
                    this.selectedRunLocationType = bottomSheetManualRunType.runLocationType
                    this.completedExercise?.modifiedRunLocationType = this.selectedRunLocationType
                    this.completedExercise?.steps = (
                        if (this.selectedRunLocationType == RunLocationType.INDOOR)
                            0 else null
                    )

                    binding.tvRunType.setText(bottomSheetManualRunType.text)
                }
            }
        }
    }

    /**
     * A new run starts now, and that time is stored on the exercise. An edited run shows its
     * stored start, or the current time when none is stored; that fallback is displayed but not
     * saved.
     */
    private fun setupDate() {
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("d.MM.yyyy, HH:mm", Locale.getDefault())
        if (runCreatedManually) {
            this.completedExercise?.modifiedStartTime = calendar.time
            binding?.tvDate?.text = dateFormat.format(calendar.time)
        } else {
            val time = this.completedExercise?.modifiedStartTime ?: Date()
            binding?.tvDate?.text = dateFormat.format(time)
        }
        // Has an effect only once tvDuration holds text.
        tryCalculatingEndTime()
        binding?.layoutDate?.setOnClickListener { showDatePicker() }
    }

    private fun setupDuration() {
        val dateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

        if (!runCreatedManually) { //when editing
            // Stored seconds are split into hours, minutes and seconds. For example, 3725 gives 1,
            // 2 and 5, shown as "01:02:05". Zero or a missing duration leaves the field and the
            // save button untouched.
            val duration = this.completedExercise?.modifiedDuration?.toInt() ?: 0
            if (duration > 0) {
                val hour = duration / 3600
                val minute = (duration % 3600) / 60
                val second = duration % 60

                val calendar = Calendar.getInstance()
                calendar.set(Calendar.HOUR_OF_DAY, hour)
                calendar.set(Calendar.MINUTE, minute)
                calendar.set(Calendar.SECOND, second)

                binding?.tvDuration?.text = dateFormat.format(calendar.time)
                binding?.btnSave?.isEnabled = true

                tryCalculatingEndTime()
                tryCalculatingPaceAndCalories()
            }
        }
        binding?.layoutDuration?.setOnClickListener {
            // The dialog is seeded by parsing the displayed text back through the same HH:mm:ss
            // pattern; empty text seeds 0, 0, 0.
            val durationModel = when {
                binding?.tvDuration?.text?.isNotEmpty() == true -> {
                    Calendar.getInstance().apply {
                        dateFormat
                            .parse(binding?.tvDuration?.text.toString())?.let {
                            this.time = it
                        }
                    }.run {
                        BottomSheetDurationModel(
                            get(Calendar.HOUR_OF_DAY),
                            get(Calendar.MINUTE),
                            get(Calendar.SECOND))
                    }
                }
                else -> {
                    BottomSheetDurationModel(0, 0, 0)
                }
            }
            BottomSheetDurationDialog.show(supportFragmentManager, durationModel) {
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.HOUR_OF_DAY, it.hours)
                calendar.set(Calendar.MINUTE, it.minutes)
                calendar.set(Calendar.SECOND, it.seconds)

                // Total seconds are computed from the picked values; for example, 1 h 2 min 5 s
                // gives 3600 + 120 + 5 = 3725.0.
                val calculatedSeconds = it.hours.times(3600)
                    .plus(it.minutes.times(60))
                    .plus(it.seconds)
                    .toDouble()
                // A zero total clears the stored duration and the label and disables save, so a
                // run cannot be saved without a positive duration.
                if (calculatedSeconds > 0) {
                    binding?.tvDuration?.text = dateFormat.format(calendar.time)
                    this.completedExercise?.modifiedDuration = calculatedSeconds
                    binding?.btnSave?.isEnabled = true
                } else {
                    this.completedExercise?.modifiedDuration = 0.0
                    binding?.tvDuration?.text = null
                    binding?.btnSave?.isEnabled = false
                }
                tryCalculatingEndTime()
                tryCalculatingPaceAndCalories()
            }
        }
    }

    /**
     * When editing, the stored distance is prefilled rounded to two decimals. Pace is computed
     * directly here, because the watcher is attached only afterwards and does not see this
     * setText.
     */
    private fun setupDistance() {
        binding?.let { binding ->
            if (!runCreatedManually) { //when editing
                binding.etDistance.setText(
                    (this.completedExercise?.modifiedDistance ?: 0.0).roundTo(2).toString())
                binding.tvDistanceUnit.text = measurementUnit
                tryCalculatingPaceAndCalories()
            }
            // Removing before adding keeps repeated setup calls from attaching the watcher twice.
            binding.etDistance.removeTextChangedListener(onTextChangeListener)
            binding.etDistance.addTextChangedListener(onTextChangeListener)
            // On Done, focus is cleared and the distance stored. Returning false lets the default
            // handling of the action still run.
            binding.etDistance.setOnEditorActionListener { _, i, _ ->
                if (i == EditorInfo.IME_ACTION_DONE) {
                    binding.etDistance.clearFocus()
                    onDistanceEditAction()
                }
                false
            }
            // Tapping anywhere on the row focuses the field and forces the soft keyboard open.
            binding.layoutDistance.setOnClickListener {
                binding.etDistance.requestFocus()
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
            }
        }
    }

    /**
     * Only afterTextChanged acts: every edit stores the distance. runCatching swallows any
     * exception thrown while doing so.
     */
    private val onTextChangeListener = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable?) {
            runCatching {
                onDistanceEditAction()
            }
        }
    }

    /**
     * The text is parsed as a Double, with empty or unparsable text giving 0.0. "5.2" stores 5.2
     * and shows the unit. "0" or unparsable text leaves the previous modifiedDistance unchanged.
     * Only empty text clears it to null and moves the unit into the hint.
     */
    private fun onDistanceEditAction() {
        binding?.let { binding ->
            val distance = binding.etDistance.text
                ?.takeIf { it.isNotEmpty() == true }
                ?.toString()?.toDoubleOrNull() ?: 0.0
            if (distance > 0) {
                this.binding?.tvDistanceUnit?.text = measurementUnit
                this.completedExercise?.modifiedDistance = distance
            } else {
                if (binding.etDistance.text?.length == 0) {
                    this.completedExercise?.modifiedDistance = null
                    this.binding?.tvDistanceUnit?.text = null
                    this.binding?.tvDistanceUnit?.hint = measurementUnit
                }
            }
            tryCalculatingPaceAndCalories()
        }
    }

    /**
     * One of four ManualRunType entries is chosen by create versus edit and by OUTDOOR versus any
     * other location type.
     */
    private fun setupDisclaimerText() {
        if (runCreatedManually) {
            if (selectedRunLocationType == RunLocationType.OUTDOOR) {
                binding?.tvInformation?.setText(ManualRunType.OUTDOOR_CREATED.disclaimerTextRes)
            } else {
                binding?.tvInformation?.setText(ManualRunType.INDOOR_CREATED.disclaimerTextRes)
            }
        } else {
            if (selectedRunLocationType == RunLocationType.OUTDOOR) {
                binding?.tvInformation?.setText(ManualRunType.OUTDOOR_EDITED.disclaimerTextRes)
            } else {
                binding?.tvInformation?.setText(ManualRunType.INDOOR_EDITED.disclaimerTextRes)
            }
        }
    }

    /**
     * Opens on today and caps the date at today, so no later day can be picked. The chosen date
     * stays in this same calendar, which is handed to the time picker.
     */
    private fun showDatePicker() {
        val calendar = Calendar.getInstance()
        // The picked date is applied to the calendar before the time picker opens.
        val datePickerDialog = DatePickerDialog.newInstance({ _, year, monthOfYear, dayOfMonth ->
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, monthOfYear)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            showTimePicker(calendar)
        }, calendar.getYear(), calendar.getMonth(), calendar.getDay())

        datePickerDialog.maxDate = calendar
        datePickerDialog.show(supportFragmentManager, "datePicker")
    }

    /**
     * Seconds and milliseconds keep the values from when the date picker opened. The 24-hour mode
     * follows the system setting. Cancelling either dialog leaves the start time unchanged.
     */
    private fun showTimePicker(calendar: Calendar) {
        val onTimeSetListener = TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute, _ ->
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
            calendar.set(Calendar.MINUTE, minute)
            val dateFormat = SimpleDateFormat("d.MM.yyyy, HH:mm", Locale.getDefault())
            binding?.tvDate?.text = dateFormat.format(calendar.time)
            // Storing the start before tryCalculatingEndTime lets the end time be recomputed from
            // the new start.
            this.completedExercise?.modifiedStartTime = calendar.time
            tryCalculatingEndTime()//update end time when changing start time
        }
        val timePickerDialog = TimePickerDialog.newInstance(onTimeSetListener,
            calendar.getHour(),
            calendar.getMinute(),
            DateFormat.is24HourFormat(this))

        timePickerDialog.show(supportFragmentManager, "timePicker")
    }

    /**
     * Runs only when both the duration label and the distance text are non-empty. The create or
     * edit update call on the exercise runs first, and modifiedPace and modifiedCalories are read
     * afterwards. Otherwise both values show "-".
     */
    private fun tryCalculatingPaceAndCalories() {
        if (binding?.tvDuration?.text?.isNotEmpty() == true
            && (binding?.etDistance?.text?.isNotEmpty() == true)) {
            //update data
            if (runCreatedManually) {
                this.completedExercise?.updateManualRunExercise()
            } else {
                this.completedExercise?.updateEditedRunExercise()
            }
            // Pace is shown as minute time per unit, with 0.0 used when none is set.
            binding?.tvTempo?.text =
                String.format("%s / %s",
                    (this.completedExercise?.modifiedPace ?: 0.0).toMinuteTime(),
                    measurementUnit)
            binding?.tvCalories?.text = this.completedExercise?.modifiedCalories.toString()
        } else {
            binding?.tvTempo?.text = "-"
            binding?.tvCalories?.text = "-"
        }
    }

    /**
     * End equals start plus the duration parsed from the label. For example, a 10:00:00 start with
     * "01:02:05" gives 11:02:05. A missing start uses the current time, and an empty label leaves
     * the end time unchanged.
     */
    private fun tryCalculatingEndTime() {
        if (binding?.tvDuration?.text?.toString()?.isNotEmpty() == true) {
            val calendar = Calendar.getInstance()
            this.completedExercise?.modifiedStartTime?.let { calendar.time = it }
            val duration = Calendar.getInstance()
            SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                .parse(binding?.tvDuration?.text.toString())?.let {
                    duration.time = it
                }
            calendar.add(Calendar.HOUR_OF_DAY, duration.get(Calendar.HOUR_OF_DAY))
            calendar.add(Calendar.MINUTE, duration.get(Calendar.MINUTE))
            calendar.add(Calendar.SECOND, duration.get(Calendar.SECOND))
            this.completedExercise?.modifiedEndTime = calendar.time
        }
    }

    /**
     * Re-read on every access: the SI preference gives the km string, and every other preference
     * gives the mi string.
     */
    private val measurementUnit: String
        get() = getUserUnitPreference().let { preference ->
            when (preference) {
                RunUnit.SI -> {
                    getString(SharedR.string.units_km_uppercase)
                }
                else -> {
                    getString(SharedR.string.units_mi_uppercase)
                }
            }
        }

    companion object
}
