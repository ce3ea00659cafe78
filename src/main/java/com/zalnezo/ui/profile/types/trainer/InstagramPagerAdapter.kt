/*
 * Splits the Instagram items into pager pages of InstagramPageFragment and registers them with the
 * toolkit pager adapter.
 */
package com.zalnezo.ui.profile.types.trainer

import androidx.fragment.app.FragmentManager

import com.zenderio.toolkit.kotlin.UI.ViewPagers.ToolkitPagerAdapter
import com.zalnezo.data.profiles.model.JuicerItem

class InstagramPagerAdapter(
    fragmentManager: FragmentManager,
    juicerItems: List<JuicerItem>,
    igHandle: String?
) : ToolkitPagerAdapter(fragmentManager) {

    init {
        // splits the items into pages of up to 4 items each
        val fragments = juicerItems.indices.filter { it.mod(4) == 0 }
            .map {
                // Caps the page end at the list size. With 10 items, starts 0, 4 and 8 give ends
                // 4, 8 and 10, and only the page ending at 10 is the last page.
                val sublistSize = if (it + 4 > juicerItems.size) {
                    juicerItems.size
                } else {
                    it + 4
                }
                InstagramPageFragment.newInstance(
                    juicerItems = juicerItems.subList(it, sublistSize),
                    igHandle = igHandle,
                    isLastPage = sublistSize == juicerItems.size
                )
            }.toTypedArray()
        addAll(*fragments)
    }
}
