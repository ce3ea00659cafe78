/*
 * Builds a drag-to-dismiss screen: the configured layout is inflated into a DragDismissLayout,
 * which is given the builder's settings and placed inside a container, optionally above a
 * translucent black shadow view. Create it with with(), chain the setters, then call build(),
 * which reads all fields at that moment.
 */
package com.zenderio.toolkit.kotlin.UI.dragdismiss

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

/**
 * 拖拽识别界面
 */
class DragDismissBuilder(
    private val context: Context,
    private val layout: Int
) {
    private var container: ViewGroup? = null
    private var scrollChild: Int? = null
    private var dragDirection = DragToDismissMode.UP_AND_DOWN
    private var dismissImmediately = false
    /**
     * Shadow alpha fraction; 0 or below adds no shadow view.
     */
    private var shadow = 0.5f
    private var scaleAmount = 0.99f
    private var scaleLimit = 0.9f
    private var enableFlingBack = true

    fun scrollChild(scrollChild: Int): DragDismissBuilder {
        this.scrollChild = scrollChild
        return this
    }

    fun dragDirection(dragDirection: DragToDismissMode): DragDismissBuilder {
        this.dragDirection = dragDirection
        return this
    }

    /**
     * 构建可拖拽关闭的视图
     */
    fun build(): View {
        // Falls back to a new RelativeLayout when no container has been set.
        val container = container ?: RelativeLayout(context)

        val layout = DragDismissLayout(context)

        layout.scaleAmount = scaleAmount
        layout.scaleLimit = scaleLimit
        layout.dragMode = dragDirection
        layout.enableFlingBack = enableFlingBack
        // Pull-to-back is the inverse of dismissImmediately.
        layout.enablePullToBack = !dismissImmediately

        layout.addView(LayoutInflater.from(context).inflate(this.layout, null))

        // Only applied when scrollChild() was called; otherwise the layout keeps its own default.
        scrollChild?.let { layout.scrollChildId = it }

        if (shadow > 0) {
            layout.ivShadow = ImageView(context)
            // Alpha is rounded from the fraction, for example 0.5 * 255 + 0.5 = 128.
            layout.ivShadow?.setBackgroundColor(Color.argb((shadow * 255 + 0.5f).toInt(), 0, 0, 0))
            // Added before the drag layout so it is drawn beneath it.
            container.addView(layout.ivShadow,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        }

        container.addView(
            layout,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )

        return container
    }

    companion object {
        /**
         * 传递 context 和 xml
         */
        fun with(context: Context, layout: Int): DragDismissBuilder = DragDismissBuilder(context, layout)
    }

}
