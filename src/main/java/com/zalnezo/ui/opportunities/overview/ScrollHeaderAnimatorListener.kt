/*
 * Drives a collapsing header from app bar offsets. An offset of zero snaps the views to the
 * expanded state, and an offset at or past the scroll range snaps them to the collapsed state.
 * Offsets in between move and widen backgroundView, then raise and fade userImageHolder. didOnce
 * carries over between calls and stops the background from being set again while it stays clamped
 * at bottomStart.
 */
package com.zalnezo.ui.opportunities.overview

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs
import unnamed.Logger

class ScrollHeaderAnimatorListener(private var backgroundView: View?,
                                   private var userImageHolder: View?,
                                   private val topMargin: Float,
                                   private val topMax: Float,
                                   private val headerLRSpacing: Float,
                                   private val percentStart: Float
) : AppBarLayout.OnOffsetChangedListener {
    private var didOnce = false
    /**
     * With topMax 100 and percentStart 0.5 this is 50, the lowest top that still moves the
     * background.
     */
    private val bottomStart = topMax * percentStart
    private var top = 0F
    private var total = 0F
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        total = abs(verticalOffset.toFloat())

        if (verticalOffset == 0) {
            // fully expanded
            backgroundView?.translationY = 0f
            // headerLRSpacing is removed from each side, so 0.05 gives a scaleX of 0.9; percent 1
            // in the middle branch gives the same values, and percent 0 gives the collapsed ones.
            backgroundView?.scaleX = 1f - 2 * headerLRSpacing
            userImageHolder?.alpha = 1f
            userImageHolder?.y = 0f
            userImageHolder?.translationY = 0f

        } else if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
            // fully collapsed
            backgroundView?.translationY = -topMargin
            backgroundView?.scaleX = 1f
            userImageHolder?.alpha = 0f
            // Sets y to minus the holder's height, which puts it just above its parent's top edge.
            userImageHolder?.y = -(userImageHolder?.height?.toFloat() ?: 0f)

        } else {
            // top counts down from topMax as the bar scrolls: with topMax 100, a total of 30 gives
            // 70 and a total over 100 gives 0.
            top = if (total > topMax) 0f else (topMax - total)

            if (top >= topMax) {
                top = topMax
            } else if (top <= 0) {
                // At 0 top stays below bottomStart, so the background block below is skipped for
                // this offset.
                top = 0f
            } else if (top <= bottomStart) {
                top = bottomStart
            } else {
                // Only a top strictly between bottomStart and topMax clears didOnce, so the
                // background follows the scroll again.
                didOnce = false
            }
            val percent = top / topMax
            if (bottomStart <= top && top <= topMax) {
                // When top is clamped to bottomStart the background is set once and didOnce is
                // raised; later offsets in that clamp leave it alone until top rises again.
                if (!didOnce) {
                    if (top == topMax || top == bottomStart) {
                        didOnce = true
                    }

                    Logger.v("topMax: $topMax - total: $total - top: $top - percent: $percent")

                    // Zero duration applies the values at once through the view's animator; with
                    // top 70 and topMax 100, percent is 0.7 and translationY is -0.3 times
                    // topMargin.
                    backgroundView?.animate()
                        ?.translationY(-(topMargin * (1 - percent)))
                        ?.scaleX(1 - percent * headerLRSpacing * 2)
                        ?.setDuration(0)
                        ?.start()
                }
            }
            val alphaEndAt = 1.4f
            // The fade starts at totalScrollRange/1.4. With a range of 280 it starts at 200, and
            // fadeFraction stays below 0.4 here because full collapse takes the branch above.
            if (abs(verticalOffset) >= appBarLayout.totalScrollRange / alphaEndAt) {
                // The Int and Float division keeps its fraction; with a range of 280 an offset of
                // 240 gives (240 - 200) / 200 = 0.2.
                val fadeFraction = (abs(verticalOffset) - appBarLayout.totalScrollRange / alphaEndAt) / (appBarLayout.totalScrollRange / alphaEndAt)
                // At a fraction of 0.2, alpha is 0.8 and translationY is about -171.4, since 3 /
                // 1.4 * 400 * 0.2 ≈ 171.4.
                userImageHolder?.animate()?.translationY(-(3 / alphaEndAt * 400f) * fadeFraction)
                    ?.alpha(1f - fadeFraction)?.setDuration(0)?.start()
            } else {
                // Below the threshold the holder goes back to full opacity and no offset, which
                // undoes an earlier fade.
                userImageHolder?.animate()?.translationY(0f)?.alpha(1f)?.setDuration(0)?.start()
            }
        }
    }
}
