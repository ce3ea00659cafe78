/*
 * Hosts a two-page pager of workout and event browse pages and links it to a tab layout supplied
 * by the parent fragment. The fragment acts as its own page source: it answers the page count,
 * page fragments and titles by position. A page-change listener keeps activeType in step with the
 * visible page so setTab can restore that page later.
 */
package com.zalnezo.ui.home.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenderio.toolkit.kotlin.UI.BaseClasses.BasePagerFragment
import com.zenderio.toolkit.kotlin.UI.ViewPagers.SmartToolkitPagerInterface
import com.zalnezo.R
import com.zalnezo.databinding.FragmentBrowseOpportunitiesBinding
import com.zalnezo.ui.home.HomeHeaderProvider
import com.zalnezo.utils.binding.viewBindings
import com.zalnezo.utils.extensions.alignTabLayoutText
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BrowseOpportunitiesContainerFragment : Hilt_BrowseOpportunitiesContainerFragment(), SmartToolkitPagerInterface {

    private val binding by viewBindings(FragmentBrowseOpportunitiesBinding::bind)

    /**
     * Created on first access in setupPager, after the view exists.
     */
    private val adapter by lazy { BrowsePagerAdapter(childFragmentManager, this) }

    /**
     * Page count; also used as offscreenPageLimit so that both pages stay alive when the user
     * switches between them.
     */
    private val entityCount = 2

    var activeType: BrowseOpportunitiesType? = BrowseOpportunitiesType.WORKOUTS
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        setView(R.layout.fragment_browse_opportunities, inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPager()
    }

    private fun getHomeHeaderProvider(): HomeHeaderProvider? = parentFragment as? HomeHeaderProvider

    /**
     * Does nothing before the view is bound. With null, falls back to the last page seen; the
     * ordinals 0 and 1 match the page positions.
     */
    fun setTab(type: BrowseOpportunitiesType?) {
        val viewPager = binding?.viewPager ?: return
        when (type) {
            BrowseOpportunitiesType.WORKOUTS -> viewPager.currentItem = 0
            BrowseOpportunitiesType.EVENTS -> viewPager.currentItem = 1
            null -> viewPager.currentItem = activeType?.ordinal ?: 0
        }
    }

    override fun getItem(position: Int): BasePagerFragment = when (position) {
        0 -> BrowseOpportunitiesPageFragment.workouts()
        1 -> BrowseOpportunitiesPageFragment.events()
        else -> throw IndexOutOfBoundsException()
    }

    /**
     * Null when the fragment is detached; an empty string for positions that have no type.
     */
    override fun getPageTitle(position: Int) = context
        ?.run {
            BrowseOpportunitiesType.titleByPosition(position)
                ?.let(this::getString)
                .orEmpty()

        }

    override val count: Int get() = entityCount

    private fun setupPager() {
        binding?.run {
            viewPager.run {
                offscreenPageLimit = entityCount
                setOnPageChange {
                    activeType = BrowseOpportunitiesType.byPosition(it)
                }

                adapter = this@BrowseOpportunitiesContainerFragment.adapter

            }
            // Tabs are linked only when the parent fragment implements HomeHeaderProvider.
            getHomeHeaderProvider()?.headerTabLayout?.setupWithViewPager(viewPager)
            getHomeHeaderProvider()?.headerTabLayout?.alignTabLayoutText()
        }
    }

}
