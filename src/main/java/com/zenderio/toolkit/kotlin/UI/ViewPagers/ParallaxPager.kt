/*
 * Page transformer that slides chosen child views of each page sideways, in proportion to the
 * page's offset from the center, using a factor registered for each view id.
 */
package com.zenderio.toolkit.kotlin.UI.ViewPagers

import android.view.View
import androidx.viewpager.widget.ViewPager

class ParallaxPager(private var viewBorder : Int = 0 ) : ViewPager.PageTransformer {

    private val parallaxMap = LinkedHashMap<Int,Float>()

    fun addParallax(viewId : Int, factor : Float) { parallaxMap.put(viewId,factor) }

    override fun transformPage(page: View, position: Float) {
        for ((viewID,factor) in parallaxMap) parallaxMotion(page.findViewById(viewID), position, factor)
    }

    private fun parallaxMotion(view : View?, position: Float, factor : Float) { view?.apply {
        // Only pages partly on screen (-1 < position < 1) move; for example, position 0.5, width
        // 200 and factor 1 give translationX = -0.5 * 100 * 1 = -50.
        if(position > -1 && position < 1) translationX = -position * (width.toFloat() / 2) * factor
    }}

}
