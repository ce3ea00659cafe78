/*
 * Abstract fragment state adapter backed by a list of fragments it keeps for its whole life.
 * addAll replaces that list and returns the adapter for chaining. Selection, titles and
 * data-change notices are all routed to the fragments in the list.
 */
package com.zenderio.toolkit.kotlin.UI.ViewPagers

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zenderio.toolkit.kotlin.UI.BaseClasses.BasePagerFragment
import com.zenderio.toolkit.kotlin.UI.BaseClasses.BaseTabFragment

abstract class ToolkitPagerAdapter(fragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(fragmentManager,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var allItems : List<BasePagerFragment> = ArrayList()
        private set

    fun addAll(vararg fragments: BasePagerFragment) = apply {
        // Replaces the list instead of appending to it; the vararg array is copied into a new
        // list.
        allItems = fragments.toMutableList()
    }

    override fun getItem(position: Int) = allItems[position]
    override fun getCount() = allItems.size

    fun getCurrentItem(position: Int) : BasePagerFragment = allItems[position]

    fun selectCurrentItem(position: Int) {
        // Every fragment gets exactly one call: onPageSelected at the matching index,
        // onPageDeselected everywhere else.
        allItems.forEachIndexed { i, fragment -> if(i == position)
            fragment.onPageSelected() else fragment.onPageDeselected() }
    }

    override fun notifyDataSetChanged() {
        allItems.forEach { it.notifyDataSetChanged() }
        super.notifyDataSetChanged()
    }

    /**
     * Only BaseTabFragment pages supply a title; other pages give null.
     */
    override fun getPageTitle(position: Int): CharSequence? = (allItems[position] as? BaseTabFragment)?.pageTitle


}
