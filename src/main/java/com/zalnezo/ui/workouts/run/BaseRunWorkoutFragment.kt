/*
 * Abstract base for run-workout screens that inflates the distance-workout layout, decides between
 * an indoor and an outdoor run from its arguments, and drives an embedded map and GPS indicator
 * only for outdoor runs. The run type is read once during construction and again in onAttach.
 * onViewCreated then demands a completed-exercise id, wires the GPS indicator and map, and hands
 * the map to the injected MapRunHandler. Every lifecycle callback afterwards forwards to the map
 * view only when the run is OUTDOOR. onDestroy releases the handler and the location view model,
 * and revealMap toggles a foreground overlay over the map.
 */
package com.zalnezo.ui.workouts.run

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.zenderio.toolkit.kotlin.Utils.extensions.inflate
import com.zenderio.toolkit.kotlin.Utils.extensions.valid
import com.zalnezo.R
import com.zalnezo.data.run.RunLocationType
import com.zalnezo.databinding.FragmentDistanceWorkoutBinding
import com.zalnezo.ui.base.BaseRevealFragment
import com.zalnezo.ui.run.BackHandler
import com.zalnezo.ui.run.LocationStatusViewModel
import com.zalnezo.ui.run.map.MapRunHandler
import com.zalnezo.ui.shared.navigation.toolbar.getToolbar
import com.zalnezo.ui.shared.navigation.toolbar.ToolbarAction
import com.zalnezo.utils.exceptions.NewInstanceException
import com.zalnezo.utils.extensions.addStatusBarOffset
import com.zalnezo.utils.extensions.makeGone
import com.zalnezo.utils.extensions.makeVisible
import javax.inject.Inject

private const val KEY_COMPLETED_EXERCISE = "keyCompletedExercise"
private const val KEY_RUN_TYPE = "runType"

/**
 * Subclasses supply the binding and the location view model; the RunControl callbacks below are
 * empty defaults they may override.
 */
abstract class BaseRunWorkoutFragment : BaseRevealFragment(), RunControl, BackHandler {

    protected companion object {}

    abstract val locationStatusViewModel: LocationStatusViewModel

    protected var completedExerciseId: String? = null

    @Inject
    lateinit var mapHandler: MapRunHandler

    abstract val binding: FragmentDistanceWorkoutBinding?
    protected var runLocationType: RunLocationType = runTypeArgument() ?: RunLocationType.INDOOR

    /**
     * On API 33 and above the typed getSerializable overload is used; older versions use the
     * untyped call with a safe cast, so a missing or wrongly typed value yields null.
     */
    private fun runTypeArgument(): RunLocationType? = arguments?.let {
        if (Build.VERSION.SDK_INT >= 33) {
            it.getSerializable(KEY_RUN_TYPE, RunLocationType::class.java)
        } else {
            it.getSerializable(KEY_RUN_TYPE) as? RunLocationType
        }
    }

    override fun onFinishWorkoutRun() {}

    override fun onRunComplete(message: String) {}

    override fun onRunIncomplete(message: String) {}

    override fun pause() {}

    override fun play() {}

    override fun onCreatedView(container: ViewGroup?, savedInstanceState: Bundle?): View? =
        container?.inflate(R.layout.fragment_distance_workout, false)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A null result keeps the current value instead of resetting it to INDOOR.
        runTypeArgument()?.let { runLocationType = it }
        setAlive(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The completed-exercise id is mandatory; without it the method falls through to the throw
        // below instead of building a view without an id.
        arguments?.getString(KEY_COMPLETED_EXERCISE)?.let { completedExercise ->
            completedExerciseId = completedExercise

            if (runLocationType == RunLocationType.OUTDOOR) {
                binding?.gpsIndicatorRun?.addStatusBarOffset()
                binding?.gpsIndicatorRun?.visibility = View.VISIBLE
                binding?.gpsIndicatorRun?.init(locationStatusViewModel)
                // The map view needs onCreate with the saved state before the other lifecycle
                // calls forwarded below; indoor runs never create it, which is why every forward
                // is gated on OUTDOOR.
                binding?.mapView?.onCreate(savedInstanceState)
            } else {
                binding?.gpsIndicatorRun?.visibility = View.GONE
            }

            setupMapForRunType()
            return
        }

        throw NewInstanceException()
    }

    private fun setupMapForRunType() {
        // The map is set up only when the id passes valid(), and the handler must hold the id
        // before getMapAsync hands it the map.
        if (completedExerciseId.valid()) {
            if (runLocationType == RunLocationType.OUTDOOR) {
                binding?.mapView?.makeVisible()
                mapHandler.completedExerciseId = completedExerciseId!!
                binding?.mapView?.getMapAsync(mapHandler)
            } else {
                binding?.mapView?.makeGone()
            }
        }
    }

    /**
     * Start and resume forward to the map after super, while pause, destroy-view and low-memory
     * forward before super, so the map follows the fragment's own order.
     */
    override fun onResume() {
        super.onResume()
        if (runLocationType == RunLocationType.OUTDOOR) {
            binding?.mapView?.onResume()
            // The handler subscribes on each resume; dispose in onDestroy is its matching release.
            mapHandler.subscribe()
        }
    }

    override fun onStart() {
        super.onStart()
        if (runLocationType == RunLocationType.OUTDOOR) {
            binding?.mapView?.onStart()
        }
    }

    override fun onStop() {
        super.onStop()
        if (runLocationType == RunLocationType.OUTDOOR) {
            binding?.mapView?.onStop()
        }
    }

    override fun onPause() {
        if (runLocationType == RunLocationType.OUTDOOR) {
            binding?.mapView?.onPause()
        }
        super.onPause()
    }

    override fun onDestroyView() {
        if (runLocationType == RunLocationType.OUTDOOR) {
            binding?.mapView?.onDestroy()
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Runs for both run types, because the handler and the view model exist whether or not a
        // map was shown.
        mapHandler.dispose()
        locationStatusViewModel.onUnbindViewModel()
        super.onDestroy()
    }

    override fun onLowMemory() {
        if (runLocationType == RunLocationType.OUTDOOR) {
            binding?.mapView?.onLowMemory()
        }
        super.onLowMemory()
    }

    fun revealMap(view: View?) {
        if (!isAdded) {
            return
        }

        // A visible overlay is hidden and the toolbar start action becomes RUN; otherwise the
        // overlay fades in at 0.95 alpha and the action becomes RUN_MAP, so each call flips both
        // states together.
        if (binding?.foregroundContainer?.visibility == View.VISIBLE) {
            binding?.foregroundContainer?.makeGone(true)
            getToolbar()?.setToolbarStartAction(ToolbarAction.RUN)
        } else {
            binding?.foregroundContainer?.makeVisible(true, 0.95f)
            getToolbar()?.setToolbarStartAction(ToolbarAction.RUN_MAP)
        }

        mapToolbarView = view
    }

    private var mapToolbarView: View? = null
}
