/*
 * Supplies a Google Maps info window showing the tapped marker's title, reusing one inflated
 * layout for every marker.
 */
package com.zalnezo.ui.shared.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.zalnezo.databinding.ElementMapPopupBinding

class MapPopupView(
    private val context: Context?
) : GoogleMap.InfoWindowAdapter {

    private val binding: ElementMapPopupBinding = ElementMapPopupBinding.inflate(LayoutInflater.from(context))

    override fun getInfoContents(marker: Marker): View {
        return binding.root
    }

    /**
     * Since this returns a non-null view, the map uses it as the whole window and does not call
     * getInfoContents.
     */
    override fun getInfoWindow(marker: Marker): View {
        binding.mapInfoTitle.text = marker.title
        return binding.root
    }

}
