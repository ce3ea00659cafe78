/*
 * Pager adapter for people search with two pages, one built by all() and one by facebook(). Titles
 * are read by page position from a parallel array. Activity results are forwarded to every page,
 * and a follow toggle on one page is pushed to the other page.
 */
package com.zalnezo.ui.people.search

import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentManager

import com.zenderio.toolkit.kotlin.LifecycleCallbackAdapter
import com.zenderio.toolkit.kotlin.UI.ViewPagers.ToolkitPagerAdapter
import com.zalnezo.R
import com.zalnezo.ui.base.BasePagerFragment
import com.zalnezo.ui.people.search.pages.BaseSearchPageFragment
import com.zalnezo.ui.people.search.pages.FacebookSearchFragment
import com.zalnezo.ui.people.search.pages.SearchFragment

class PeopleSearchAdapter(fragmentManager: FragmentManager, private val context: Context): ToolkitPagerAdapter(fragmentManager), LifecycleCallbackAdapter {

    /**
     * Order matters: the page at each index must match the title at the same index in
     * fragmentTitles.
     */
    private val fragments = arrayOf<BasePagerFragment>(
        BaseSearchPageFragment.all(),
        BaseSearchPageFragment.facebook())

    private val fragmentTitles = arrayOf(
            R.string.profile_inviteFriends_search_searchAll_title,
            R.string.profile_inviteFriends_search_searchFacebook_title)

    init {
        addAll(*fragments)
    }

    override fun getPageTitle(position: Int): String? {
        // A position outside 0..1 throws ArrayIndexOutOfBoundsException.
        return context.getString(fragmentTitles[position])
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The safe cast skips any page that is not a BaseSearchPageFragment.
        fragments.forEach { (it as? BaseSearchPageFragment<*>)?.onActivityResult(requestCode, resultCode, data) }
    }

    // A change made on one page is mirrored on the other page
    fun toggledFollowingState(profileId: String, sourceType: String) = fragments.forEach { fragment ->
        when {
            // A source of "all" updates the Facebook page and a source of "facebook" updates the
            // search page. Any other source type changes nothing.
            sourceType == "all" && fragment is FacebookSearchFragment -> fragment.toggledFollowingState(profileId)
            sourceType == "facebook" && fragment is SearchFragment -> fragment.toggledFollowingState(profileId)
        }
    }
}
