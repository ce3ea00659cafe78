/*
 * Builds RevealAnimationSetting values that hold a reveal center and the size of the area being
 * revealed. When a matching view is found, the center is that view's middle in window coordinates.
 * Otherwise the center is the middle of the container or screen, and a container size of zero
 * falls back to the screen size.
 */
package com.zalnezo.utils.animations

import android.app.Activity
import android.content.Context
import android.view.View
import com.zenderio.toolkit.kotlin.Utils.extensions.getApplicationContext
import com.zenderio.toolkit.kotlin.Utils.extensions.getScreenHeightInPixel
import com.zenderio.toolkit.kotlin.Utils.extensions.getScreenWidthInPixel
import java.util.Objects

/**
 * Helper to construct native circular reveal animation settings
 */
class RevealSettingsUtils {

    companion object {
        fun constructRevealSettings(activity: Activity?, revealViewId: Int?, secondaryView: View? = null): RevealAnimationSetting? {
            if (activity == null) return null

            //  get container width and height
            var screenX = secondaryView?.width ?: 0
            var screenY = secondaryView?.height ?: 0
            // A null secondaryView, or one not yet laid out, reports 0, so each axis falls back to
            // the screen size on its own.
            if (screenX == 0) screenX = getScreenWidthInPixel(activity)
            if (screenY == 0) screenY = getScreenHeightInPixel(activity)

            var centerX = screenX / 2
            var centerY = screenY / 2

            //  if caller also passed the id of a view to reveal from
            revealViewId?.let {
                (activity.findViewById<View?>(revealViewId).takeIf { Objects.nonNull(it) })?.also { view ->
                    val location = IntArray(2)
                    view.getLocationInWindow(location)

                    val width = view.measuredWidth
                    val height = view.measuredHeight
                    // Each axis moves only if it was measured: a view at (100, 400) measuring 200
                    // x 80 yields the center (200, 440).
                    if (width > 0) centerX = location[0] + (width / 2)
                    if (height > 0) centerY = location[1] + (height / 2)
                }
            }

            return constructRevealSettings(centerX, centerY, screenX, screenY)
        }

        fun constructRevealSettings(x: Int, y: Int, screenX: Int, screenY: Int) = RevealAnimationSetting(x, y, screenX, screenY)

        /**
         * Uses the view's laid-out width and height rather than its measured sizes; context is
         * only used for the screen center when there is no view.
         */
        fun getRevealPosition(view: View?, context: Context = getApplicationContext()): Array<Int> {
            return view?.let {
                val location = IntArray(2)
                view.getLocationInWindow(location)
                arrayOf(location[0] + (view.width / 2), location[1] + (view.height / 2))
            } ?: return arrayOf(getScreenWidthInPixel(context) / 2, getScreenHeightInPixel(context) / 2)
        }

        fun constructCenterRevealSettings(context: Context) = RevealAnimationSetting(
                getScreenWidthInPixel(context) / 2,
                getScreenHeightInPixel(context) / 2,
                getScreenWidthInPixel(context),
                getScreenHeightInPixel(context))
    }

}
