/*
 * Shows an opportunity's position on a non-interactive Google map inside a list item. The first
 * bind creates and resumes the MapView and requests the map asynchronously. onMapReady stores the
 * map, turns off the toolbar, location button and all gestures, and draws the latest bound data if
 * nothing has been drawn yet. Later binds draw straight onto the stored map. Clicks reach the list
 * listener only through the navigation container.
 */
package com.zalnezo.ui.opportunities.overview.elements

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.zenderio.toolkit.kotlin.Utils.extensions.px
import com.zalnezo.R
import com.zalnezo.data.opportunities.overview.OpportunityDataMap
import com.zalnezo.databinding.ElementOpportunityItemMapBinding
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem
import com.zalnezo.utils.extensions.middle

class OpportunityItemMap(context: Context?, set: AttributeSet? = null) : BoundSimpleConstraintListItem<ElementOpportunityItemMapBinding, OpportunityDataMap>(
    context,
    set,
    ElementOpportunityItemMapBinding::inflate
), OnMapReadyCallback {

    /**
     * Built once, on first use, as a 50.px square ARGB bitmap with the pin drawable scaled into
     * it; if the drawable is missing, the bitmap stays blank.
     */
    private val markerBitmap by lazy {
        val canvas = Canvas()
        val size = 50.px
        val drawable = ContextCompat.getDrawable(binding.root.context, R.drawable.ic_puma_pin)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        canvas.setBitmap(bitmap)
        drawable?.run {
            setBounds(0, 0, size, size)
            draw(canvas)
        }
        BitmapDescriptorFactory.fromBitmap(bitmap)
    }
    private var map: GoogleMap? = null
    /**
     * Set true after a successful draw; onMapReady skips drawing while it is true.
     */
    private var isDrawn = false

    init {
        binding.mapNavigationContainer.setOnClickListener {
            mListener?.onListItemClick(this)
        }
    }

    override fun ElementOpportunityItemMapBinding.onDataReady(data: OpportunityDataMap) {
        // With a stored map the new data is drawn at once; otherwise the view is created with no
        // saved state and drawing waits for onMapReady.
        this@OpportunityItemMap.map?.run {
            drawOnMap(data.position, this)
        } ?: kotlin.run {
            mapView.onCreate(null)
            mapView.getMapAsync(this@OpportunityItemMap)
            mapView.onResume()
        }
    }

    // Only the navigation container reacts to clicks
    override fun onClick(view: View?) {
    }

    override fun onMapReady(map: GoogleMap) {
        this.map = map
        map.apply {
            isTrafficEnabled = false
            uiSettings.isMapToolbarEnabled = false
            uiSettings.isMyLocationButtonEnabled = false
            uiSettings.setAllGesturesEnabled(false)
            // Covers data bound before the map was ready.
            mData?.let {
                if (!isDrawn)
                    drawOnMap(it.position, map)
            }
        }
    }

    private fun drawOnMap(coordinates: List<Pair<*, *>>, map: GoogleMap) {
        // Each pair must hold numbers; for example (52.5, 13.4) becomes LatLng(52.5, 13.4), and
        // any other type makes the cast throw.
        val latLng = coordinates.map { LatLng((it.first as Number).toDouble(), (it.second as Number).toDouble()) }
        // An empty list adds no marker, style or camera move and leaves isDrawn unchanged.
        if (latLng.isEmpty()) return
        // Only the first coordinate gets a marker, titled with the data name or an empty string.
        latLng.firstOrNull()?.let {
            map.addMarker(
                MarkerOptions()
                    .position(it)
                    .icon(markerBitmap)
                    .title(mData?.name ?: "")
            )
        }
        map.setMapStyle(MapStyleOptions
            .loadRawResourceStyle(
                context,
                R.raw.google_map_style
            ))
        // Moves the camera to the point middle() gives for all the coordinates, at zoom 15.
        map.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                latLng.middle(), 15f)
        )
        isDrawn = true
    }
}
