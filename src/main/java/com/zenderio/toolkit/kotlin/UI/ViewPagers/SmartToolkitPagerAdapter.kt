/*
 * Fragment state adapter that takes count, items, positions and titles from a
 * SmartToolkitPagerInterface. It keeps a registry of the fragments currently instantiated, keyed
 * by page position. instantiateItem adds to that registry and destroyItem removes from it, so
 * data-change and selection notices reach only live fragments. setPrimaryItem tells each
 * registered fragment whether it is now selected or deselected.
 */
package com.zenderio.toolkit.kotlin.UI.ViewPagers

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zenderio.toolkit.kotlin.UI.BaseClasses.BasePagerFragment

open class SmartToolkitPagerAdapter(fragmentManager: FragmentManager, private val pagerInterface: SmartToolkitPagerInterface) :
    FragmentStatePagerAdapter(fragmentManager,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * -1 means no page has been reported yet, so the first resumed primary item always triggers a
     * notice.
     */
    private var currentPrimaryItemPosition : Int = -1
    protected val registeredFragments = SparseArray<BasePagerFragment>()

    override fun getItem(position: Int) = pagerInterface.getItem(position)
    override fun getCount() = pagerInterface.count
    override fun getItemPosition(`object`: Any) = pagerInterface.getItemPosition(`object`)

    /**
     * Register fragments.
     */
    override fun instantiateItem(container: ViewGroup, position: Int) =
        (super.instantiateItem(container,position) as BasePagerFragment).apply {
            registeredFragments.put(position,this)
        }

    /**
     * Unregister fragments on destroy.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The entry is dropped before the superclass destroys the fragment, so the registry never
        // hands out a released page.
        registeredFragments.remove(position)
        super.destroyItem(container, position, `object`)
    }

    override fun notifyDataSetChanged() {
        // Fragments are told first, and only then does the superclass re-query positions through
        // getItemPosition.
        forEachRegistered { _, fragment -> fragment?.notifyDataSetChanged() }
        super.notifyDataSetChanged()
    }

    /**
     * Helper method for iteration through all registered fragments.
     */
    protected fun forEachRegistered(fn : (Int, BasePagerFragment?) -> Unit) {
        for (i in 0 until registeredFragments.size()) {
            // i is the index in the sparse array, not the page position; keyAt maps it to the
            // stored key.
            fn(i, registeredFragments.get(registeredFragments.keyAt(i), null))
        }
    }

    /**
     * Notifies the registered fragments which one became the selected page once the
     * new primary fragment is resumed.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        // Notifies once per new position and only when the fragment is resumed. A call made before
        // resume does not update currentPrimaryItemPosition, so a later call for the same position
        // can still notify.
        if(`object` is BasePagerFragment &&
            currentPrimaryItemPosition != position &&
            `object`.isResumed   ) {
            currentPrimaryItemPosition = position
            // Identity comparison picks out the primary fragment; every other registered fragment
            // gets onPageDeselected.
            forEachRegistered { _, fragment -> if(`object` === fragment)
                fragment?.onPageSelected() else fragment?.onPageDeselected() }
        }
    }

    /**
     * Show page title for tab layout
     */
    override fun getPageTitle(position: Int) = pagerInterface.getPageTitle(position)

}
