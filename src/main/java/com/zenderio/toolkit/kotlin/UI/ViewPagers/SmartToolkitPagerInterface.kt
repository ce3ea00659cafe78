/*
 * Supplies the page count, fragments and titles to SmartToolkitPagerAdapter.
 */
package com.zenderio.toolkit.kotlin.UI.ViewPagers

import com.zenderio.toolkit.kotlin.UI.BaseClasses.BasePagerFragment

interface SmartToolkitPagerInterface {

    val count : Int

    fun getItem(position: Int) : BasePagerFragment

    /**
     * -1 equals PagerAdapter.POSITION_UNCHANGED, so pages keep their place after data changes.
     */
    fun getItemPosition(any : Any): Int = -1

    fun getPageTitle(position: Int) : String? = null

}
