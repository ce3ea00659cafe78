/*
 * Drives a screen where the user picks an outdoor or indoor run and then passes a chain of
 * permission, GPS and battery checks before the subclass's createRun is called. onViewCreated
 * picks the first mode from a stored preference and sets up the GPS indicator, and startCreateRun
 * saves the chosen mode and starts the chain. Outdoor runs go through notification permission,
 * location permissions, the GPS check and the battery optimization check. Indoor runs go through
 * notification permission, activity recognition, the data sync foreground service permission and
 * the battery check. Each step continues only from the previous step's callback, and subclasses
 * learn about mode changes, GPS success and refusals through the abstract and open hooks.
 */
package com.zalnezo.ui.run

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.transition.AutoTransition
import android.transition.Transition
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData
import com.zenderio.toolkit.kotlin.Utils.extensions.applicationContext
import com.zenderio.toolkit.kotlin.Utils.extensions.inflate
import com.zalnezo.R
import com.zalnezo.data.dailytip.DailyTipLocalDataSource
import com.zalnezo.data.run.RunLocationType
import com.zalnezo.databinding.FragmentRunCreateBinding
import com.zalnezo.shared.R as SharedR
import com.zalnezo.ui.base.BaseFragment
import com.zalnezo.ui.opportunities.overview.OpportunityActivity
import com.zalnezo.ui.run.di.GpsCheck
import com.zalnezo.ui.run.engine.OutdoorRunService
import com.zalnezo.ui.shared.dialogs.DialogBuilder
import com.zalnezo.ui.shared.dialogs.DialogButtonData
import com.zalnezo.utils.binding.FragmentViewBindingProperty
import com.zalnezo.utils.extensions.addStatusBarOffset
import com.zalnezo.utils.extensions.openSettings
import unnamed.Logger
import javax.inject.Inject

abstract class BaseRunCreateFragment : BaseFragment() {

    @Inject
    lateinit var gpsCheck: GpsCheck

    @Inject
    lateinit var sharedData: SharedData

    @Inject
    lateinit var notificationPermissionDelegate: NotificationPermissionDelegate

    /**
     * Written only by activateRunMode and adjustTextColor. It stays OUTDOOR on devices without a
     * step counter, because no mode is activated there.
     */
    protected var activeRunType: RunLocationType = RunLocationType.OUTDOOR
        private set

    abstract val locationStatusViewModel: LocationStatusViewModel

    /**
     * Nullable, and every use goes through safe calls, so work that runs after the view is gone
     * does nothing.
     */
    protected val binding: FragmentRunCreateBinding? by FragmentViewBindingProperty { fragment: Fragment ->
        FragmentRunCreateBinding.bind(fragment.requireView())
    }

    abstract fun notifySelectedRunType(runLocationType: RunLocationType)
    abstract fun createRun()

    /**
     * Runs each time the GPS check reports GPS as on, before checkGPS's listener gets true.
     */
    open fun interceptGpsEnabled() {}

    /**
     * Runs when a settings-prompt dialog is closed with any action other than dialogActionOk.
     */
    open fun interceptOpenSettingsDenied() {}

    /**
     * Runs for every refusal: a denied location, activity recognition or data sync permission, and
     * closing the GPS dialog without dialogActionOk.
     */
    open fun interceptLocationPermissionDenied() {}

    /**
     * Launchers are created as properties so they are registered before the fragment starts, as
     * the Activity Result API requires. Whatever the answer, the indicator is then set from the
     * real permission state.
     */
    private val permissionLauncherForGpsIndicator = registerForActivityResult(RequestMultiplePermissions()) {
        checkForGpsActive()
    }

    override fun onCreatedView(container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return container?.inflate(R.layout.fragment_run_create, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The nullable cast gives null when there is no context, so stepCounter is null and the
        // indoor option is hidden.
        val sensorManager = context?.getSystemService(Context.SENSOR_SERVICE) as SensorManager?

        val stepCounter = sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        // Without a step counter, no click listeners are set and no mode is activated, so
        // notifySelectedRunType is never called on this path.
        if (stepCounter == null) {
            // No step counter available on this device, hide option indoors
            Logger.w("Step counter not available, hide corresponding views")
            binding?.tvIndoor?.setVisibility(View.GONE)
        } else {
            binding?.tvOutdoor?.setOnClickListener { activateRunMode(it, true) }
            binding?.tvIndoor?.setOnClickListener { activateRunMode(it, true) }
            // Any stored value other than "INDOOR", including the empty default on first use,
            // selects outdoor. The first selection is not animated.
            if (sharedData.getString("keyPreferredRunType", "") == "INDOOR") {
                activateRunMode(binding?.tvIndoor, false)
            } else {
                activateRunMode(binding?.tvOutdoor, false)
            }
        }

        handleGpsIndicator()
    }

    override fun onBindViewModel() {
        super.onBindViewModel()
        // The GPS checker is tied to this fragment's lifecycle callbacks.
        registerLifecycleCallback(gpsCheck)
    }

    protected fun startCreateRun() {
        // Saved before any permission step, so the choice is remembered even when a later step is
        // refused.
        sharedData.saveString("keyPreferredRunType" to activeRunType.name)
        if (activeRunType == RunLocationType.OUTDOOR) {
            // Outdoor continues only if the notification permission was granted.
            notificationPermissionDelegate.requestPermission { granted ->
                if (granted) {
                    permissionLauncherForRunCreation.launch(OutdoorRunService.permissions)
                }
            }
        } else {
            // Indoor continues whatever the notification answer is. Before Android Q, activity
            // recognition is not a runtime permission, so it is treated as granted.
            notificationPermissionDelegate.requestPermission { _ ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    permissionLauncherForActivityRecognition.launch(Manifest.permission.ACTIVITY_RECOGNITION)
                } else {
                    activityRecognitionPermissionCallback(true)
                }
            }
        }
    }

    private fun checkForGpsActive() {
        // Only fine location decides visibility. Without isAdded, a permission result that arrives
        // after detach would leave the indicator hidden.
        if (isAdded && ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED) {
            binding?.gpsIndicator?.addStatusBarOffset()
            binding?.gpsIndicator?.setVisibility(View.VISIBLE)
            // Binds the indicator to the subclass's view model so it can show the location status.
            binding?.gpsIndicator?.init(locationStatusViewModel)
        } else {
            binding?.gpsIndicator?.setVisibility(View.GONE)
        }
    }

    private fun handleGpsIndicator() {
        // The flag is saved before the launch, so this screen asks for the permissions at most
        // once. On later visits it only reads the current state.
        if (!sharedData.getBoolean("keyRunCreateLocationPermissionAsk", false)) {
            sharedData.saveBoolean("keyRunCreateLocationPermissionAsk" to true)
            permissionLauncherForGpsIndicator.launch(OutdoorRunService.permissions)
        } else {
            checkForGpsActive()
        }
    }

    /**
     * The listener gets true when no PowerManager is available or the app is already exempt. If
     * pumaBaseActivity returns null, the dialog is skipped and the listener is never called,
     * so no run is created.
     */
    private fun checkBatteryOptimizations(listener: (Boolean) -> Unit) {
        // If there is no PowerManager, or the app is already exempt, the listener gets true at
        // once and the run is created. Only a non-exempt app sees the dialog.
        val powerManager = context?.getSystemService(Context.POWER_SERVICE) as PowerManager?
        if (powerManager != null && !powerManager.isIgnoringBatteryOptimizations(requireContext().packageName)) {

            pumaBaseActivity?.let { pumaBaseActivity ->
                val batteryOptimizationsTitle = pumaBaseActivity.getString(SharedR.string.alert_battery_optimization_android_title)
                val batteryOptimizationsMessage = pumaBaseActivity.getString(SharedR.string.alert_battery_optimization_android_description)

                val buttonsData = listOf(DialogButtonData.positive(pumaBaseActivity.getString(SharedR.string.alert_battery_optimization_android_learn_more)),
                    DialogButtonData.negative(pumaBaseActivity.getString(SharedR.string.button_ok)))


                // dialogActionOk stops creation and opens the battery optimization tip instead.
                // Every other action lets the run be created.
                val dialogClickListener: (Int, Int?) -> Unit = { action, _ ->
                    when (action) {
                        SharedR.id.dialogActionOk -> {
                            listener(false)
                            OpportunityActivity.build(DailyTipLocalDataSource.BATTERY_OPTIMIZATIONS)
                                .startWith(pumaBaseActivity)
                        }
                        else -> {
                            listener(true)
                        }
                    }
                }

                pumaBaseActivity.showDialogFragment(DialogBuilder.alertDialog(pumaBaseActivity, batteryOptimizationsTitle, batteryOptimizationsMessage,
                    dialogClickListener, buttons = buttonsData), null)
            }

        } else {
            listener(true)
        }
    }

    /**
     * A single denied entry is enough to stop. For example, fine location granted but coarse
     * denied takes the denial path and shows the settings dialog.
     */
    private val permissionLauncherForRunCreation = registerForActivityResult(RequestMultiplePermissions()) { grantResults ->
        // An empty result comes from an interrupted request: nothing was granted, so no run starts.
        if (grantResults.isEmpty()) return@registerForActivityResult
        for (perm in grantResults) {
            if (!perm.value) {
                interceptLocationPermissionDenied()
                Logger.d("Location services not granted")
                showLocationPermissionsDialog()
                return@registerForActivityResult
            }
        }

        // When GPS is off, checkGPS shows its own dialog, so nothing more happens here. The
        // battery check comes last, right before createRun.
        checkGPS { gpsEnabled ->
            if (gpsEnabled) {
                checkBatteryOptimizations { batteryOptimizationsOk ->
                    if (batteryOptimizationsOk) {
                        createRun()
                    }
                }
            }
        }
    }

    /**
     * Its result goes through the same callback that pre-Q devices call directly with true.
     */
    private val permissionLauncherForActivityRecognition = registerForActivityResult(
        RequestPermission()) { activityRecognitionPermissionAllowed ->
        activityRecognitionPermissionCallback(activityRecognitionPermissionAllowed)
    }

    /**
     * Reached only on Android 14 and later, where this foreground service type needs its own
     * permission.
     */
    private val permissionLauncherForDataSyncForegroundService = registerForActivityResult(
        RequestPermission()) { dataSyncForegroundServicePermissionAllowed ->
        dataSyncForegroundServicePermissionGranted(dataSyncForegroundServicePermissionAllowed)
    }

    private fun activityRecognitionPermissionCallback(activityRecognitionPermissionAllowed: Boolean) {
        if (activityRecognitionPermissionAllowed) {
            // The data sync step continues with the battery check and run creation
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // On Android 14 and later the data sync foreground service permission is asked
                // for. Older versions skip straight to the granted path.
                permissionLauncherForDataSyncForegroundService.launch(Manifest.permission.FOREGROUND_SERVICE_DATA_SYNC)
            } else {
                dataSyncForegroundServicePermissionGranted(true)
            }
        } else {
            // A refused activity recognition uses the same denial hook as location, then offers
            // the settings dialog.
            interceptLocationPermissionDenied()
            Logger.d("Physical activity not granted")
            showPhysicalActivityPermissionsDialog()
        }
    }

    private fun dataSyncForegroundServicePermissionGranted(dataSyncForegroundServicePermissionAllowed: Boolean) {
        if (dataSyncForegroundServicePermissionAllowed) {
            // Final indoor step, which mirrors the end of the outdoor chain: the battery check,
            // then createRun.
            checkBatteryOptimizations { batteryOptimizationsOk ->
                if (batteryOptimizationsOk) {
                    createRun()
                }
            }
        } else {
            // No dialog is shown for this refusal. Only the hook runs and the refusal is logged.
            interceptLocationPermissionDenied()
            Logger.d("DataSync foreground service permission not granted")
        }
    }

    fun checkGPS(listener: ((Boolean) -> Unit)? = null) {
        // With no activity the method returns quietly, and the listener is never called.
        val activity = activity ?: return
        gpsCheck.check(activity) { gpsEnabled ->
            if (gpsEnabled) {
                interceptGpsEnabled()
                listener?.invoke(true)
            } else {
                // The listener gets false before the dialog appears. The retry calls checkGPS with
                // no listener, so a later success only runs interceptGpsEnabled and does not
                // resume run creation.
                listener?.invoke(false)
                Logger.d("Location services / gps not enabled")
                pumaBaseActivity?.let { pumaBaseActivity ->
                    val gpsEnableTitle = pumaBaseActivity.getString(SharedR.string.workout_location_access_denied_title)
                    val gpsEnableMessage = pumaBaseActivity.getString(SharedR.string.alert_permissionDenied_message)
                    pumaBaseActivity.showDialogFragment(
                            DialogBuilder.alertDialog(pumaBaseActivity, gpsEnableTitle, gpsEnableMessage, { action, _ ->
                                when (action) {
                                    SharedR.id.dialogActionOk -> checkGPS()
                                    else -> interceptLocationPermissionDenied()
                                }
                            }, false), null)
                }
            }
        }
    }

    private fun showLocationPermissionsDialog() {
        // Shown only when the fragment's host activity is available. Otherwise the denial just
        // ends the flow.
        pumaBaseActivity?.let { pumaBaseActivity ->
            val permissionRequiredTitle = pumaBaseActivity.getString(SharedR.string.run_permission_required_title)
            val permissionRequiredMessage = pumaBaseActivity.getString(SharedR.string.run_permission_required_message)
            pumaBaseActivity.showDialogFragment(
                DialogBuilder.alertDialog(pumaBaseActivity, permissionRequiredTitle, permissionRequiredMessage, { action, _ ->
                    when (action) {
                        SharedR.id.dialogActionOk -> {
                            // After opening settings, the screen is closed with finishWithReveal,
                            // so the user starts over after changing permissions.
                            pumaBaseActivity.openSettings()
                            pumaBaseActivity.finishWithReveal()
                        }
                        else -> interceptOpenSettingsDenied()
                    }
                }, false), null)
        }
    }

    private fun showPhysicalActivityPermissionsDialog() {
        pumaBaseActivity?.let { pumaBaseActivity ->
            val permissionRequiredTitle = pumaBaseActivity.getString(SharedR.string.physical_activity_permission_required_title)
            val permissionRequiredMessage = pumaBaseActivity.getString(SharedR.string.physical_activity_permission_required_message)
            pumaBaseActivity.showDialogFragment(
                DialogBuilder.alertDialog(pumaBaseActivity, permissionRequiredTitle, permissionRequiredMessage, { action, _ ->
                    when (action) {
                        SharedR.id.dialogActionOk -> {
                            // Unlike the location dialog, this leaves the screen open after
                            // opening settings.
                            pumaBaseActivity.openSettings()
                        }
                        else -> interceptOpenSettingsDenied()
                    }
                }, false), null)
        }
    }

    private fun adjustTextColor(view: View) {

        // Any view other than tvOutdoor counts as indoor. The chosen option gets purple_brown and
        // the other gets light_grey.
        if (view.id == R.id.tvOutdoor) {
            activeRunType = RunLocationType.OUTDOOR
            binding?.tvIndoor?.setTextColor(ContextCompat.getColor(applicationContext, SharedR.color.light_grey))
            binding?.tvOutdoor?.setTextColor(ContextCompat.getColor(applicationContext, SharedR.color.purple_brown))
        } else {
            activeRunType = RunLocationType.INDOOR
            binding?.tvIndoor?.setTextColor(ContextCompat.getColor(applicationContext, SharedR.color.purple_brown))
            binding?.tvOutdoor?.setTextColor(ContextCompat.getColor(applicationContext, SharedR.color.light_grey))
        }
    }

    private fun activateRunMode(view: View?, animate: Boolean) {
        // A null view, for example when the binding is gone, is ignored.
        if (view == null) return
        val constraintSet = ConstraintSet()

        // Cloning copies the current layout, so only the mask's horizontal anchors change.
        constraintSet.clone(binding?.runCreateButtons)

        // Both old anchors are cleared first, so the mask ends up aligned to both edges of the
        // chosen option. Tapping tvIndoor, for example, makes the mask span exactly the indoor
        // label.
        constraintSet.clear(R.id.maskSelected, ConstraintSet.START)
        constraintSet.clear(R.id.maskSelected, ConstraintSet.END)

        constraintSet.connect(R.id.maskSelected, ConstraintSet.START, view.id, ConstraintSet.START)
        constraintSet.connect(R.id.maskSelected, ConstraintSet.END, view.id, ConstraintSet.END)

        if (animate) {
            // beginDelayedTransition must come before applyTo so that the constraint change
            // animates, here over 80 ms.
            TransitionManager.beginDelayedTransition(binding?.runCreateButtons, AutoTransition().apply {
                duration = 80

                addListener(object : Transition.TransitionListener {
                    override fun onTransitionStart(transition: Transition) {
                    }

                    // The colour swap waits until the mask has arrived. If the transition is
                    // cancelled, the colours are not changed.
                    override fun onTransitionEnd(transition: Transition) {
                        adjustTextColor(view)
                    }

                    override fun onTransitionCancel(transition: Transition) {
                    }

                    override fun onTransitionPause(transition: Transition) {
                    }

                    override fun onTransitionResume(transition: Transition) {
                    }
                })

            })
        } else {
            adjustTextColor(view)
        }

        // Applying the cloned set moves the mask, animated or not depending on the branch above.
        constraintSet.applyTo(binding?.runCreateButtons)

        // activeRunType is set here at once, even when animating, so startCreateRun sees the new
        // mode before the colours change. adjustTextColor later writes the same value again.
        val runLocationType = if (view.id == R.id.tvOutdoor) {
            RunLocationType.OUTDOOR
        } else {
            RunLocationType.INDOOR
        }
        activeRunType = runLocationType

        // The subclass is told on every activation, including the first one without animation and
        // repeated taps on the same option.
        notifySelectedRunType(runLocationType)
    }
}
