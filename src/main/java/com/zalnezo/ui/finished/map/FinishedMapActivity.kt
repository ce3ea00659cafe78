/*
 * Shows a finished workout's route on a map with an elevation graph whose cursor scrubs along the
 * run. onBindViewModel reads the ids from the intent and subscribes to the view model. handleUi
 * then stores the mean pace, gives the positions to the map decorator and sets the splits. When
 * the decorator reports that drawing has finished, the progress view is hidden and
 * configureMapGraph builds the graph from the decorator's adaptive speed data. Each cursor move
 * moves the map marker and updates the pace and elevation texts. Builder starts the activity with
 * the id extras and optional shared-element transitions.
 */
package com.zalnezo.ui.finished.map

import com.zalnezo.ui.base.ToolbarActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.bundleOf
import com.jjoe64.graphview.series.DataPoint
import com.jjoe64.graphview.series.LineGraphSeries
import com.zenderio.toolkit.kotlin.Utils.extensions.getColorFromResource
import com.zalnezo.utils.extensions.makeVisible
import com.zalnezo.R
import com.zalnezo.data.run.latLng
import com.zalnezo.databinding.ActivityFinishedMapBinding
import com.zalnezo.utils.binding.ActivityViewBindingProperty
import com.zalnezo.utils.binding.findRootView
import com.zalnezo.utils.extensions.SimpleLowPassFilter
import com.zalnezo.utils.extensions.makeGone
import com.zalnezo.utils.extensions.speedInMsToUnitPace
import com.zalnezo.utils.extensions.toAndroidSupportPair
import com.zalnezo.utils.extensions.toMinuteTime
import com.zalnezo.utils.extensions.toUnitElevation
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt

@AndroidEntryPoint
class FinishedMapActivity: Hilt_FinishedMapActivity() {

    /**
     * Nullable, so every use either returns early or uses a safe call.
     */
    private val binding by ActivityViewBindingProperty {
        ActivityFinishedMapBinding.bind(it.findRootView())
    }
    private val viewModel: FinishedMapViewModel by viewModels()
    /**
     * Created on first access, which happens in onCreate when the draw-finished callback is
     * registered.
     */
    private val mapDecorator by lazy {
        FinishedRunMapDecorator(this, true)
    }

    /**
     * Set in handleUi. It is the initial pace text and the fallback whenever a sample's smoothed
     * speed is not positive.
     */
    private var meanPace = 0.0

    /**
     * Bounds the x axis to the first and last points' x values, which are seconds since the first
     * sample. The list must not be empty because first() and last() throw otherwise;
     * configureMapGraph returns before calling this when there is no data.
     */
    private fun setGraphData(dataPoints: List<DataPoint>) {
        val binding = binding ?: return
        val firstSpeed = dataPoints.first().x
        val lastSpeed = dataPoints.last().x

        val series = LineGraphSeries(dataPoints.toTypedArray())
        series.thickness = 8
        series.color = getColorFromResource(R.color.pure_grey)
        series.setAnimated(true)

        val graphView = binding.graphView
        graphView.applyGridTheme()
        graphView.setMaxX(lastSpeed)
        graphView.setMinX(firstSpeed)
        graphView.addSeries(series)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_finished_map)
        setupToolbar()

        // The graph depends on data the decorator has after drawing, so it is configured only from
        // this callback.
        mapDecorator.setDrawFinished {
            binding?.let { it.progress?.makeGone(true) }
            configureMapGraph()
        }
    }

    private fun configureMapGraph() {
        val binding = binding ?: return
        val graphView = binding.graphView
        graphView.makeVisible()

        val adaptiveSpeedData = mapDecorator.getAdaptiveSpeedData()
        if (adaptiveSpeedData.isEmpty()) return

        // Used as the time origin. For example, with minTime 1000 a cursor at x 42.7 truncates to
        // 42 and looks for the sample at 1042 seconds.
        val minTime = adaptiveSpeedData.first().timeInSeconds

        binding.elevationText.text = "0 m"
        binding.paceText.text = meanPace.toMinuteTime()

        graphView.setCursorMode(true)

        graphView.cursor?.onCursorMove { x, _ ->
            val position = adaptiveSpeedData.find { it.timeInSeconds == minTime + x.toLong() } ?: return@onCursorMove
            val location = position.position
            mapDecorator.moveMarker(location.latLng, position.distance)
            (if(position.smoothSpeed > 0) position.smoothSpeed.toDouble().speedInMsToUnitPace() else meanPace)
                .let { pace ->
                    binding.paceText.text = pace.toMinuteTime()
                }
            location.height.roundToInt().also {
                binding.elevationText.text = it.toUnitElevation()
            }
        }

        var elevationFilter = if(adaptiveSpeedData.isNotEmpty()) {
            SimpleLowPassFilter(adaptiveSpeedData[0].position.height, 0.9)
        } else null
        // Points are ordered by timestamp, and x is seconds from minTime. For example, samples at
        // 1000 and 1005 seconds become x values 0 and 5.
        val graphData = adaptiveSpeedData.sortedBy { it.position.timestamp }.map { position ->
            val time = (position.timeInSeconds - minTime).toDouble()
            elevationFilter?.update(position.position.height)
            DataPoint(time, position.position.height)
        }

        setGraphData(graphData)
    }

    private fun setupToolbar() {
        customToolbar?.apply {
            // Only the close action is handled, and it behaves like back.
            setOnToolbarActionClick {
                if(it.itemId == R.id.actionClose) {
                    onBackPressed()
                }
            }
        }
    }

    override fun onBindViewModel() {
        super.onBindViewModel()

        //needs ids
        intent?.getStringExtra(KEY_WORKOUT_ID)?.let {
            bind(
                viewModel.getUiModel(it, intent?.getStringExtra(KEY_COMPLETED_EXERCISE)),
                ::handleUi, Throwable::printStackTrace
            )
        }

    }

    private fun handleUi(data: FinishedStatsMapUiModel) {
        meanPace = data.meanPace
        binding?.mapView?.let {
            mapDecorator.createMap(data.positions, it)
        }
        // Releases the postponed enter transition once the map is ready, so the shared elements
        // animate onto a drawn map.
        mapDecorator.onMapReady {
            startPostponedEnterTransition()
        }
        binding?.splitView?.setSplits(data.splits)

    }

    override fun onDestroy() {
        // The decorator is released before the activity's own teardown.
        mapDecorator.onDestroy()
        super.onDestroy()
    }


    /**
     * Collects the ids, an optional bitmap and shared-element pairs, then launches the screen in a
     * single call.
     */
    class Builder(
        private val completedWorkoutId: String,
        private val completedExerciseId: String?
    ) {
        private var bitmap: Bitmap? = null
        private val transitionList = mutableListOf<Pair<View, String>>()

        fun startWith(context: Context?) {
            // A null context launches nothing.
            if (context == null) return
            val intent = Intent(context, FinishedMapActivity::class.java).apply {
                putExtras(bundleOf(
                    KEY_WORKOUT_ID to completedWorkoutId,
                    KEY_COMPLETED_EXERCISE to completedExerciseId
                ))
            }
            bitmap?.let {
                intent.putExtra(KEY_HAS_BITMAP, it)
            }
            // With transitions, the context is cast to Activity, so a non-activity context throws
            // here. Without transitions, any context works.
            if(transitionList.isNotEmpty()) {
                val activity = context as Activity
                val compat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity, *transitionList.map{ it.toAndroidSupportPair() }.toTypedArray())
                activity.startActivity(intent, compat.toBundle())
            }
            else {
                context.startActivity(intent)
            }
        }

        /**
         * Pairs accumulate across calls, and the builder is returned so calls can be chained.
         */
        fun transition(vararg pair: Pair<View, String>) = apply {
            transitionList.addAll(pair)
        }
    }

    companion object {

        /**
         * These keys are shared by Builder when writing extras and by onBindViewModel when reading
         * them.
         */
        private const val KEY_WORKOUT_ID = "KEY_WORKOUT_ID"
        private const val KEY_COMPLETED_EXERCISE = "keyCompletedExercise"
        private const val KEY_HAS_BITMAP = "keyHasBitmap"

    }

}
