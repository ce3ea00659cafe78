/*
 * Shows a finished run on a map inside a list row, drawn by a FinishedRunMapDecorator that this
 * item owns. A progress view stays visible from each bind until the decorator reports that drawing
 * is done. Taps on the fullscreen button or on the map are sent to the OnRunMapClick listener, and
 * transitionViews supplies the map view and its transition name for a shared-element transition.
 * Leaving the window destroys the decorator, and the next bind creates a new one.
 */
package com.zalnezo.ui.feed.detail.elements

import android.content.Context
import android.view.View
import com.zalnezo.utils.extensions.makeGone
import com.zalnezo.utils.extensions.makeVisible
import com.zalnezo.databinding.ElementSocialFeedRunDetailBinding
import com.zalnezo.ui.feed.detail.FeedRunDetailUiModel
import com.zalnezo.ui.finished.map.FinishedRunMapDecorator
import com.zalnezo.utils.binding.BoundConstraintListItem

class FeedRunDetailItem(context: Context?) :
  BoundConstraintListItem<ElementSocialFeedRunDetailBinding, FeedRunDetailUiModel>(context, null, ElementSocialFeedRunDetailBinding::inflate, false) {

  private var mapDecorator: FinishedRunMapDecorator? = null

  init {
    binding.fullscreenImage.setOnClickListener {
      (mListener as OnRunMapClick?)?.onRunClick?.invoke(this)
    }
    mapDecorator = FinishedRunMapDecorator(this.context, false)
  }

  /**
   * Listeners are set before createMap, so the draw-finished callback is in place before the map
   * starts plotting.
   */
  override fun ElementSocialFeedRunDetailBinding.onDataReady(data: FeedRunDetailUiModel) {
    // Show loading animation until markers/route has been plotted
    mapViewProgress.makeVisible()

    // Items shown in the feed itself hide the fullscreen button.
    if (data.isFromFeed) {
      fullscreenImage.makeGone()
    }

    // Creates a new decorator after onDetachedFromWindow has destroyed and cleared the previous
    // one.
    if (mapDecorator == null) {
      mapDecorator = FinishedRunMapDecorator(context, false)
    }

    mapDecorator?.setOnMapClickListener {
      (mListener as OnRunMapClick?)?.onRunClick?.invoke(this@FeedRunDetailItem)
    }
    mapDecorator?.setDrawFinished {
      mapViewProgress.makeGone()
    }
    mapDecorator?.createMap(data.position, mapView)
  }

  override fun onClick(view: View?) {
  }

  // Release the map when the view leaves the window
  override fun onDetachedFromWindow() {
    // The map is released before super runs, and clearing the field makes the next bind build a
    // new decorator.
    mapDecorator?.onDestroy()
    mapDecorator = null
    super.onDetachedFromWindow()
  }

  val transitionViews: List<Pair<View, String>>
    get() =
      listOf(
        Pair(binding.mapView, binding.mapView.transitionName)
      )
}
