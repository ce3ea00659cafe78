/*
 * Draws a finished run's route on a Google map. createMap starts the MapView, and onMapReady sets
 * up the UI settings and listeners. Once tiles load, drawOnMap fits the camera to every position,
 * adds start and end markers and calls handlePositions. That method streams gradient points off
 * the io scheduler and groups them into segments at each pause change; on completion, addPolyLines
 * builds one gradient polyline per segment. A single-colour ground overlay follows the visible
 * region on camera move and idle, moveMarker shows a labelled marker along the route, and
 * onDestroy disposes the stream and tears down the map.
 */
package com.zalnezo.ui.finished.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.GroundOverlay
import com.google.android.gms.maps.model.GroundOverlayOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.zenderio.toolkit.kotlin.Utils.extensions.getColorFromResource
import com.zenderio.toolkit.kotlin.Utils.extensions.getPx
import com.zenderio.toolkit.kotlin.Utils.extensions.getScreenWidthPixels
import com.zenderio.toolkit.kotlin.Utils.extensions.roundTo
import com.zalnezo.R
import com.zalnezo.data.feed.AdaptivePosition
import com.zalnezo.data.feed.MapGradientPoint
import com.zalnezo.data.feed.PositionManager
import com.zalnezo.data.run.getLatLng
import com.zalnezo.data.run.position.Position
import com.zalnezo.databinding.ElementInfoWindowBinding
import com.zalnezo.shared.R as SharedR
import com.zalnezo.ui.shared.dialogs.MapPopupView
import com.zalnezo.utils.extensions.toBitmap
import com.zalnezo.utils.extensions.toDistanceUnit
import com.zalnezo.utils.gradient_map.GradientLayer
import com.zalnezo.utils.gradient_map.GradientPolyline
import com.zalnezo.utils.gradient_map.GradientPolylineOptions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * When interactive is false, all map gestures are disabled and no per-kilometre markers are drawn.
 */
class FinishedRunMapDecorator(val context: Context, private val interactive: Boolean) : OnMapReadyCallback {
    private var listOfPolyline: MutableList<GradientPolyline> = mutableListOf()
    private var map: GoogleMap? = null
    /**
     * Pre-incremented for each kilometre marker, so the first one reads 1; nothing resets it.
     */
    private var splitNumber: Int = 0
    private var onMapReady: (() -> Unit)? = null
    private val disposable = CompositeDisposable()
    /**
     * True while getMapAsync is pending, so a second createMap call does not create the map twice;
     * onMapReady clears it.
     */
    private var isMapCreating = false
    private var onMapClickListener: ((LatLng) -> Unit)? = null
    private var mapView: MapView? = null
    /**
     * Set by drawOnMap and never cleared, so the map-loaded callback draws at most once per
     * instance.
     */
    private var isDrawn = false
    /**
     * Assigned by createMap; getAdaptiveSpeedData throws UninitializedPropertyAccessException if
     * called before it.
     */
    private lateinit var positionManager: PositionManager
    private var drawFinished: (() -> Unit)? = null
    private var drawStart: (() -> Unit)? = null
    /**
     * Created on the first moveMarker call and then only moved and retitled.
     */
    private var moveMarker: Marker? = null

    /**
     * Because getInfoWindow returns null, the Maps SDK keeps its default frame and shows
     * getInfoContents inside it; one inflated binding is reused for every marker.
     */
    private val infoWindowAdapter: GoogleMap.InfoWindowAdapter by lazy {
        object : GoogleMap.InfoWindowAdapter {
            private val view by lazy {
                ElementInfoWindowBinding.inflate(LayoutInflater.from(context))
            }

            override fun getInfoWindow(marker: Marker): View? = null

            override fun getInfoContents(marker: Marker): View {
                view.infoText.text = marker.title ?: ""
                return view.root
            }
        }
    }

    /**
     * Square bitmap getPx(20) pixels wide; if the drawable cannot be loaded, the bitmap stays
     * transparent.
     */
    private val startMarkerBitmap by lazy {
        val canva = Canvas()
        val markerSize = getPx(20)
        val drawable = AppCompatResources.getDrawable(context, R.drawable.map_start_marker_drawable)
        val bitmap = Bitmap.createBitmap(markerSize, markerSize, Bitmap.Config.ARGB_8888)
        canva.setBitmap(bitmap)
        drawable?.let {
            it.setBounds(0, 0, markerSize, markerSize)
            it.draw(canva)
        }
        BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    private val markerBitmap by lazy {
        val canva = Canvas()
        val markerSize = getPx(20)
        val drawable = AppCompatResources.getDrawable(context, R.drawable.map_end_marker_drawable)
        val bitmap = Bitmap.createBitmap(markerSize, markerSize, Bitmap.Config.ARGB_8888)
        canva.setBitmap(bitmap)
        drawable?.let {
            it.setBounds(0, 0, markerSize, markerSize)
            it.draw(canva)
        }
        BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * A small single-colour bitmap that the ground overlay stretches over the whole visible
     * region.
     */
    private val backgroundColor by lazy {
        val bitmap = Bitmap.createBitmap(getPx(50), getPx(50), Bitmap.Config.ARGB_8888)
        val color = ColorDrawable(context.getColorFromResource(R.color.grey_alpha))
        val canvas = Canvas(bitmap)
        color.setBounds(0, 0, getPx(50), getPx(50))
        color.draw(canvas)
        BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Icon for the marker placed by moveMarker.
     */
    private val blackMarkerBitmap by lazy {
        val canva = Canvas()
        val markerSize = getPx(20)
        val drawable = AppCompatResources.getDrawable(context, R.drawable.map_black_marker_drawable)
        val bitmap = Bitmap.createBitmap(markerSize, markerSize, Bitmap.Config.ARGB_8888)
        canva.setBitmap(bitmap)
        drawable?.let {
            it.setBounds(0, 0, markerSize, markerSize)
            it.draw(canva)
        }
        BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Route segments split at pause changes; each boundary point is the last point of one segment
     * and the first of the next, so the lines join.
     */
    private val groupedPositions: MutableList<MutableList<MapGradientPoint>> = mutableListOf()
    private var gradientLayer: GradientLayer? = null
    private var background: GroundOverlay? = null

    fun setOnMapClickListener(mapClickListener: ((LatLng) -> Unit)?) {
        onMapClickListener = mapClickListener
    }

    fun setDrawFinished(finished: (() -> Unit)?) {
        drawFinished = finished
    }

    /**
     * Renders a styled TextView showing the number into a bitmap, used as a kilometre marker icon.
     */
    private fun getKmMarker(number: Int): BitmapDescriptor {
        val view = TextView(context, null, 0, R.style.Caption_Semibold).apply {
            typeface = ResourcesCompat.getFont(context, SharedR.font.ffdin_for_puma_bold)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            setPadding(getPx(5), 0, getPx(5), 0)
            setBackgroundResource(R.drawable.text_marker_black)
            setTextColor(context.getColorFromResource(SharedR.color.pure_white))
            text = number.toString()
        }
        val bitmap = view.toBitmap()
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Stores the positions on every call, but only the first call starts the MapView lifecycle.
     * Later calls just re-register the load callback, which does not redraw once isDrawn is set.
     */
    fun createMap(positions: List<Position>, mapView: MapView) {
        positionManager = PositionManager.instance(positions)
        // If creation is still pending, map is null and drawOnLoad does nothing; onMapReady calls
        // it once the map arrives.
        if (!isMapCreating && map == null) {
            isMapCreating = true
            mapView.onCreate(null)
            mapView.getMapAsync(this)
            this.mapView = mapView
            mapView.onResume()
        } else {
            drawOnLoad()
        }
    }

    fun onMapReady(block: () -> Unit) {
        onMapReady = block
    }

    /**
     * The block registered through onMapReady(block) runs first, before the map is stored or
     * configured.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        onMapReady?.invoke()
        if (!::positionManager.isInitialized) return

        map = googleMap
        // mapView is set by createMap before the map is requested, so the layer exists whenever
        // this callback comes from createMap.
        mapView?.let {
            gradientLayer = GradientLayer.Builder(it, googleMap)
                .zIndex(0F)
                .build()
        }
        isMapCreating = false
        // drawOnMap later replaces this adapter with infoWindowAdapter.
        googleMap.setInfoWindowAdapter(MapPopupView(context))
        googleMap.uiSettings.isMapToolbarEnabled = false
        googleMap.uiSettings.isMyLocationButtonEnabled = false
        googleMap.uiSettings.setAllGesturesEnabled(interactive)
        googleMap.setOnMapClickListener { latLng ->
            onMapClickListener?.invoke(latLng)
        }
        googleMap.setOnCameraMoveListener { addMapBackground() }
        googleMap.setOnCameraIdleListener { refreshLayout() }
        // Returning false keeps the default centring and info window for the start and finish
        // markers; true consumes clicks on every other marker.
        googleMap.setOnMarkerClickListener {
            when (it.title) {
                context.getString(SharedR.string.workout_finished_title), context.getString(SharedR.string.start) -> false
                else -> true
            }
        }
        drawOnLoad()
    }

    /**
     * The camera fit in drawOnMap needs the map laid out, so drawing waits for the map-loaded
     * callback.
     */
    private fun drawOnLoad() {
        map?.setOnMapLoadedCallback {
            if (!isDrawn) map?.let { drawOnMap(positionManager, it) }
        }
    }

    /**
     * With no positions, no camera move, markers or lines are added, but drawFinished still fires.
     * drawFinished also fires before the polyline stream completes.
     */
    private fun drawOnMap(positionManager: PositionManager, map: GoogleMap) {
        isDrawn = true
        drawStart?.invoke()
        val positions = positionManager.positions
        if (positions.isNotEmpty()) {
            val builder = LatLngBounds.Builder()
            positions.forEach { position -> builder.include(position.getLatLng()) }
            val bounds = builder.build()
            // The padding is a fifth of the screen width, for example 1080 / 5 = 216 px on each
            // side.
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, getScreenWidthPixels() / 5))
            map.setInfoWindowAdapter(infoWindowAdapter)
            val startMarker = map.addMarker(MarkerOptions()
                    .position(positions.first().getLatLng())
                    .icon(startMarkerBitmap)
                    .anchor(0.5f, 0.5f)
                    .title(context.getString(SharedR.string.start)))
            // The markers carry titles for their info windows but start with them hidden.
            startMarker?.hideInfoWindow()
            val endMarker = map.addMarker(MarkerOptions()
                    .position(positions.last().getLatLng())
                    .icon(markerBitmap)
                    .anchor(0.5f, 0.5f)
                    .title(context.getString(SharedR.string.workout_finished_title)))
            endMarker?.hideInfoWindow()
            map.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.google_map_style))
            handlePositions(positionManager)
        }
        drawFinished?.invoke()
    }

    /**
     * Removes the previous shapes from the layer before regrouping, so a repeated call does not
     * stack lines.
     */
    private fun handlePositions(positionManager: PositionManager) {
        listOfPolyline.forEach {
            gradientLayer?.removeShape(it)
        }
        listOfPolyline.clear()
        groupedPositions.clear()

        var previousGradientPoint: MapGradientPoint? = null

        disposable.add(
                positionManager.listOfPosition
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { gradientPoint ->
                            // A new segment starts whenever the paused state changes; the boundary point also closes the previous one
                            val previous = previousGradientPoint
                            // For pause flags F,F,T,T,F on p1..p5, the groups are [p1,p2,p3],
                            // [p3,p4,p5], [p5].
                            if (previous == null || gradientPoint.isPaused != previous.isPaused) {
                                groupedPositions.lastOrNull()?.add(gradientPoint)
                                groupedPositions.add(mutableListOf())
                            }
                            groupedPositions.last().add(gradientPoint)
                            previousGradientPoint = gradientPoint
                        }, { throwable ->
                        throwable.printStackTrace()
                    }, {
                        // Runs only on completion; if the stream errors, the trace is printed and
                        // no polylines are drawn.
                        addPolyLines()
                    }
                    )
        )
    }

    /**
     * Every group holds at least one point, because a point is added right after each new list is
     * created.
     */
    private fun addPolyLines() {
        groupedPositions.forEach { listOfPosition ->
            val polylineOptions = createPolyLineOptions(listOfPosition.firstOrNull()?.isPaused ?: false)
            if (interactive) {
                listOfPosition.forEach {
                    if (it.isOneKm) {
                        val marker = map?.addMarker(MarkerOptions()
                            .icon(getKmMarker(++splitNumber))
                            .position(it.gradientPoint.position)
                            .anchor(0.5f, 0.5f))
                        marker?.hideInfoWindow()
                    }
                }
            }
            // Each segment becomes one shape built from its points' gradient points, and it is
            // kept in listOfPolyline so a later handlePositions call can remove it.
            val polyline = ArrayList(listOfPosition.map { it.gradientPoint })
            polylineOptions.add(polyline)
            val polylineShape = polylineOptions.build()
            gradientLayer?.addShape(polylineShape)
            listOfPolyline.add(polylineShape)
        }
        // Sizes the overlay and redraws the layer once all shapes are added.
        addMapBackground()
        gradientLayer?.refresh()
    }

    private fun refreshLayout() {
        addMapBackground()
        gradientLayer?.refresh()
    }

    /**
     * The overlay is created once, with the bearing at that moment; later calls only move it to
     * the new visible bounds.
     */
    private fun addMapBackground() {
        map?.let { map ->
            map.projection.visibleRegion?.latLngBounds?.let { bound ->
                if (background == null)
                    this.background = map.addGroundOverlay(GroundOverlayOptions()
                        .image(backgroundColor).positionFromBounds(bound).bearing(map.cameraPosition.bearing))
                else
                    this.background?.setPositionFromBounds(bound)
            }
        }
    }

    /**
     * Polylines sit at z-index 1 above the gradient layer's 0. Paused segments drop the linear
     * gradient and use one grey stroke colour.
     */
    private fun createPolyLineOptions(isPause: Boolean): GradientPolylineOptions {
        val polylineOptions = GradientPolylineOptions()
                .zIndex(1)
                .strokeWidth(15)
                .linearGradient(!isPause)
        if (isPause) polylineOptions.strokeColor(context.getColorFromResource(R.color.medium_grey_alpha))
        return polylineOptions
    }

    fun getAdaptiveSpeedData(): List<AdaptivePosition> = positionManager.getAdaptiveSpeeds()

    /**
     * Does nothing before the map is ready or after onDestroy. The title is the distance rounded
     * to two decimals, for example 3.14159 becomes 3.14 before unit formatting.
     */
    fun moveMarker(position: LatLng, distance: Double) {
        map?.let { map ->
            if (moveMarker == null) {
                moveMarker = map.addMarker(MarkerOptions()
                        .position(position)
                        .infoWindowAnchor(0.5f, 0.5f)
                        .title(distance.roundTo(2).toDistanceUnit())
                        .icon(blackMarkerBitmap)
                        .anchor(0.5f, 0.5f))
            } else {
                moveMarker?.position = position
                moveMarker?.title = distance.roundTo(2).toDistanceUnit()
            }
            // Called on every update so the open info window shows the new title.
            moveMarker?.showInfoWindow()
        }
    }

    /**
     * Clears pending stream work, removes every map object and nulls the map, so moveMarker calls
     * after this do nothing.
     */
    fun onDestroy() {
        disposable.clear()
        map?.clear()
        map = null
        mapView?.onDestroy()
    }
}
