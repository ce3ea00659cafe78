/*
 * Draws a run's route on a Google map and keeps it updated. Once the map is ready, it centers on
 * the exercise's initial position. After subscribe() it draws each UI model from the manager on
 * the main thread. The first non-empty position list places start and end markers and the camera;
 * later lists redraw every polyline, move the end marker and, when finished, show a finish info
 * window. The end marker icon comes from the user's profile image or a fallback resource, and a
 * map gesture pauses camera following for five seconds.
 */
package com.zalnezo.ui.run.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.zenderio.toolkit.kotlin.Utils.extensions.getPx
import com.zalnezo.data.run.getLatLng
import com.zalnezo.data.run.position.Position
import com.zalnezo.data.user.model.User
import com.zalnezo.shared.R
import com.zalnezo.ui.shared.dialogs.MapPopupView
import com.zalnezo.utils.extensions.downloadBitmap
import com.zalnezo.utils.extensions.getActionBarSize
import com.zalnezo.utils.extensions.getStatusBarHeight
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.BehaviorProcessor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitSingleOrNull
import unnamed.Logger

/**
 * Receives the map through onMapReady; completedExerciseId must be set before the map becomes
 * ready, since both the initial camera move and the UI model stream read it.
 */
class MapRunHandler @Inject constructor(
    private val context: Context,
    private val manager: MapRunManager
) : OnMapReadyCallback {

    private var map: GoogleMap? = null
    private var endMarker: Marker? = null
    private var markerBitmap: BitmapDescriptor? = null
    private var startMarker: Marker? = null

    // subs
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val disposables = CompositeDisposable()
    /**
     * Stops a second icon download from starting while one is still running; the download success
     * or the generic fallback resets it.
     */
    private var creatingMarker = false

    lateinit var completedExerciseId: String

    var simpleRun = true

    /**
     * Passed to drawPath on every update after the first drawn path; while true, the end marker
     * gets the finish title.
     */
    var runFinished = false
    /**
     * Chooses between drawInitialPath and drawPath in handleUiUpdates; it is set only once a
     * non-empty list has been drawn.
     */
    private var drewInitialPath = false

    /**
     * Keeps the lines added to the map so handlePositions can remove them before redrawing.
     */
    private val polylines = ArrayList<Polyline>()

    /**
     * Lazy, so the drawable is rasterized only when the first start marker is placed; it falls
     * back to the default pin if the resource can't be loaded.
     */
    private val startMarkerBitmap by lazy {
        getMarkerIconFromResource(com.zalnezo.R.drawable.ic_map_marker_start) ?: BitmapDescriptorFactory.defaultMarker()
    }
    /**
     * A BehaviorProcessor replays its latest value, so subscribe() picks up the ready state
     * whether it is called before or after onMapReady.
     */
    private val isMapReady = BehaviorProcessor.create<Boolean>()

    // movement
    private var shouldMoveCamera = true
    private val movementTimeout = 5000L
    /**
     * Created without a looper, so it posts to the looper of the thread that constructs the
     * handler.
     */
    private val movementHandler = Handler()
    private val movementRunnable = Runnable {
        shouldMoveCamera = true
    }

    override fun onMapReady(map: GoogleMap) {
        try {
            MapsInitializer.initialize(context)
        } catch (e: Exception) {
            Logger.e(e, "Was not able to initialize map")
        }

        // Emitting true switches the stream built in subscribe() over to the manager's UI models.
        isMapReady.offer(true)
        map.setInfoWindowAdapter(MapPopupView(context))
        this.map = map

        // Top padding keeps map controls and content below the status bar and action bar.
        val padding = context.getStatusBarHeight() + context.getActionBarSize()
        this.map?.setPadding(0, padding, 0, 0)

        this.map?.setOnCameraMoveStartedListener { reason ->
            Logger.d("Camera move, reason: $reason")
            // Only user gestures pause following, so the animations started by centerCamera don't
            // cancel it.
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                shouldMoveCamera = false
                rescheduleCameraMovement()
            }
        }

        // Runs on Main because camera calls must happen on the UI thread; the SupervisorJob keeps
        // one failed launch from cancelling the scope.
        scope.launch(Dispatchers.Main) {
            runCatching {
                // With no initial position the camera stays where it is.
                val (latitude, longitude) = manager.getInitialPosition(completedExerciseId).awaitSingleOrNull() ?: return@runCatching
                val latLng = LatLng(latitude, longitude)
                val update = CameraUpdateFactory.newLatLngZoom(latLng, 16f)

                map.animateCamera(update)
            }
                .onFailure {
                    Logger.e("Error retrieving the positions (exercise id = $completedExerciseId)!")
                }
        }
    }

    /**
     * Draws the drawable at its intrinsic size into an ARGB bitmap, because
     * BitmapDescriptorFactory needs a bitmap; returns null when the resource can't be loaded.
     */
    private fun getMarkerIconFromResource(resId: Int): BitmapDescriptor? {
        val drawable = ContextCompat.getDrawable(context, resId) ?: return null
        val canvas = Canvas()
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        canvas.setBitmap(bitmap)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    fun subscribe() {
        // switchMap drops the previous inner stream whenever a new ready value arrives.
        val flowable = isMapReady.switchMap { isMapReady ->
            if (isMapReady) {
                manager.getUiModel(completedExerciseId)
            } else {
                Flowable.just<MapRunUiModel>(null)
            }
        }

        // Map objects may only be changed on the main thread, so results are observed there.
        disposables.add(flowable.observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { uiModel ->
                    handleUiUpdates(uiModel)
                },
                { handleError(it) }
            ))
    }

    private fun handleUiUpdates(uiModel: MapRunUiModel?) {
        if (uiModel != null) {
            // The icon is requested only once; until it exists, the end marker is left out and
            // drawPath adds it on a later update.
            if (markerBitmap == null && !creatingMarker) {
                createMarker(uiModel.user)
            }

            if (drewInitialPath) {
                drawPath(uiModel.positions, runFinished)
            } else {
                drawInitialPath(uiModel.positions)
            }
        }
    }

    private fun handleError(throwable: Throwable) {
        Logger.e(throwable, "Was not able to get ui model for map updates.")
    }

    /**
     * An empty list returns without setting drewInitialPath, so the next update tries the initial
     * draw again.
     */
    private fun drawInitialPath(positions: List<Position>) {
        val map = map ?: return
        if (positions.isNotEmpty()) {
            drewInitialPath = true
            handlePositions(positions)

            // add start marker here from bitmap descriptor
            val startPosition = positions.first()
            if (startMarker == null) {
                val marker = MarkerOptions()
                    .position(startPosition.getLatLng())
                    .icon(startMarkerBitmap)
                startMarker = map.addMarker(marker)
            }

            val endPosition = positions.last()
            // If the profile icon is not ready yet, the end marker is left for drawPath to create.
            if (endMarker == null && markerBitmap != null) {
                val marker = MarkerOptions()
                    .position(endPosition.getLatLng())
                    .icon(markerBitmap)
                endMarker = map.addMarker(marker)
            }

            centerCamera(positions)
        }
    }

    private fun drawPath(positions: List<Position>, finished: Boolean) {
        if (positions.isEmpty())
            return

        val map = map ?: return
        handlePositions(positions)

        val endPosition = positions.last()
        // Moves an existing marker; if none exists yet, it is created below once the icon is
        // available.
        endMarker?.position = endPosition.getLatLng()

        if (endMarker == null && markerBitmap != null) {
            val marker = MarkerOptions().position(endPosition.getLatLng()).icon(markerBitmap)
            endMarker = map.addMarker(marker)
        }

        // The title is set and the info window shown again on every update while finished is true.
        if (finished) {
            endMarker?.title = context.getString(R.string.distanceExercise_finish)
            endMarker?.showInfoWindow()
        }

        if (shouldMoveCamera) {
            centerCamera(positions)
        }
    }

    private fun centerCamera(positions: List<Position>) {
        // Guards against an empty list before last() is called.
        positions.lastOrNull() ?: return
        map?.animateCamera(CameraUpdateFactory.newLatLngZoom(positions.last().getLatLng(), 15f))
    }

    private fun rescheduleCameraMovement() {
        // Removing before posting means each gesture restarts the full 5000 ms wait instead of
        // queuing several runnables.
        movementHandler.removeCallbacks(movementRunnable)
        movementHandler.postDelayed(movementRunnable, movementTimeout)
    }

    private fun createMarker(user: User) {
        creatingMarker = true
        val image = user.profileImageUrl
        if (image.isNullOrBlank()) {
            createGenericMarker(user)
            return
        }

        // Requests a circle-cropped image at 50 dp converted to pixels; a failed download falls
        // back to the generic icon.
        val single = context.downloadBitmap(image, RequestOptions.circleCropTransform(), 50.getPx())
        disposables.add(single.subscribe({ bitmap ->
            markerBitmap = BitmapDescriptorFactory.fromBitmap(bitmap)
            creatingMarker = false
        }, { throwable ->
            Logger.e(throwable, "Was not able to download user image")
            createGenericMarker(user)
        }))
    }

    private fun createGenericMarker(user: User) {
        markerBitmap = BitmapDescriptorFactory.fromResource(user.smallFallbackImageResId)
        creatingMarker = false
    }

    /***
     * Handle the list of positions, therefore group them by isPaused.
     */
    private fun handlePositions(positions: List<Position>) {
        // The whole route is rebuilt on each call, so the old lines are removed from the map
        // first.
        polylines.forEach { it.remove() }
        polylines.clear()
        polylineOptions.clear()
        groupedPositions.clear()

        // For paused flags F,F,T,T,F the groups are [p0,p1,p2], [p2,p3,p4] and [p4]; each boundary
        // point closes one group and opens the next.
        positions.forEachIndexed { index, position ->
            // Same paused state as the previous position
            val samePosition = (index != 0) && (position.isPaused == positions[index - 1].isPaused)

            if (!samePosition) {
                // Every new group should contain the last position, to connect them.
                groupedPositions.lastOrNull()?.add(position)
                groupedPositions.add(mutableListOf())
            }

            groupedPositions.last().add(position)
        }

        groupedPositions.forEach { positionGroup ->
            val isPaused = positionGroup.firstOrNull()?.isPaused ?: false
            val polyline = createPolyLineOptions(isPaused)

            polyline.addAll(positionGroup.map { it.getLatLng() })
            // addPolyline returns a line only when a map is set, so nothing is tracked after
            // dispose().
            map?.addPolyline(polyline)?.let {
                polylines.add(it)
            }
        }
    }

    private fun createPolyLineOptions(isPaused: Boolean): PolylineOptions {
        val polylineOptions = PolylineOptions()
        polylineOptions.color(ContextCompat.getColor(context, R.color.red))
        polylineOptions.width(15f)


        // Paused stretches are drawn dashed with a gap-then-dash pattern; moving stretches stay
        // solid.
        if (isPaused) {
            polylineOptions.pattern(PATTERN_POLYGON_ALPHA)
        }

        return polylineOptions
    }

    private val polylineOptions = mutableListOf<PolylineOptions>()
    /**
     * A reusable buffer that handlePositions clears and refills on each call.
     */
    private val groupedPositions = mutableListOf<MutableList<Position>>()

    companion object {
        // Dash and gap lengths are in pixels.
        private val DASH: PatternItem = Dash(20f)
        private val GAP: PatternItem = Gap(20f)
        // Create a stroke pattern of a gap followed by a dash.
        private val PATTERN_POLYGON_ALPHA = listOf(GAP, DASH)
    }

    /**
     * Drops the map, markers and icon and resets the flags so a later onMapReady and subscribe
     * start fresh; clear() leaves the CompositeDisposable usable for new subscriptions.
     */
    fun dispose() {
        disposables.clear()
        movementHandler.removeCallbacks(movementRunnable)
        map = null
        polylines.clear()
        endMarker = null
        markerBitmap = null
        startMarker = null
        creatingMarker = false
        drewInitialPath = false
    }
}
