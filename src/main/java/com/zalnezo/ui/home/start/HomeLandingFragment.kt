/*
 * Shows the home landing list, a RecyclerView whose delegation adapter renders header banners,
 * section containers, section titles, a loading row and empty-space rows from the items of an
 * OpportunitiesUiModel. onViewCreated builds the adapter and shows an empty model. onBindViewModel
 * subscribes to the view model's uiModelWithLocation stream, and each emission replaces the
 * adapter's items through updateView. Pull-to-refresh resets the view model and rebinds that
 * subscription. Scroll events go to one ParallaxItemScrollHelper shared by header and section
 * views, while click listeners route items to deep links, external URLs, detail, section or
 * trainer screens, or to the search state.
 */
package com.zalnezo.ui.home.start

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData
import com.zenderio.toolkit.kotlin.UI.RecyclerView.AbstractAdapterDelegate
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitRvLoadingProgressDelegate
import com.zenderio.toolkit.kotlin.Utils.extensions.valid
import com.zenderio.toolkit.kotlin.animation.recyclerview.RvAnimationAdapter
import com.zalnezo.R
import com.zalnezo.data.opportunities.models.OpportunityDataInterface
import com.zalnezo.data.opportunities.models.OpportunityType
import com.zalnezo.data.opportunities.overview.OpportunityDataEmptySpace
import com.zalnezo.databinding.FragmentOpportunitiesBinding
import com.zalnezo.ui.base.BaseFragment
import com.zalnezo.ui.home.HomeViewModel
import com.zalnezo.ui.home.OpportunitiesUiModel
import com.zalnezo.ui.home.section.SectionDetailsActivity
import com.zalnezo.ui.home.start.elements.HomeHeaderSectionClickListener
import com.zalnezo.ui.home.start.elements.HomeHeaderSectionContainer
import com.zalnezo.ui.home.start.elements.HomeHeaderSectionData
import com.zalnezo.ui.home.start.elements.HomeItemBanner
import com.zalnezo.ui.home.start.elements.HomeSectionClickListener
import com.zalnezo.ui.home.start.elements.HomeSectionContainer
import com.zalnezo.ui.home.start.elements.HomeSectionContainerData
import com.zalnezo.ui.home.start.elements.HomeSectionTitleItem
import com.zalnezo.ui.home.start.elements.HomeSectionTitleItemData
import com.zalnezo.ui.opportunities.overview.OpportunityActivity
import com.zalnezo.ui.opportunities.overview.elements.OpportunityItemEmptySpace
import com.zalnezo.ui.profile.types.ProfileActivity
import com.zalnezo.utils.animations.ParallaxItemScrollHelper
import com.zalnezo.utils.binding.viewBindings
import com.zalnezo.utils.extensions.startIntentViewActivity
import com.zalnezo.utils.messaging.DeepLinkHandler
import com.zalnezo.utils.tracking.analytics.AnalyticsView
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen
import com.zalnezo.utils.tracking.analytics.types.AnalyticsSection
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.processors.BehaviorProcessor
import javax.inject.Inject

@AndroidEntryPoint
class HomeLandingFragment : Hilt_HomeLandingFragment(), AnalyticsView {

    @Inject
    lateinit var sharedData: SharedData

    private val binding by viewBindings(FragmentOpportunitiesBinding::bind)

    /**
     * Scoped to this fragment, so it is dropped with it; homeViewModel below is shared with the
     * host activity and its other fragments.
     */
    private val viewModel: LandingPageViewModel by viewModels()
    private val homeViewModel by activityViewModels<HomeViewModel>()

    override val analyticsScreen = AnalyticsScreen.OPPORTUNITIES
    override val analyticsSection = AnalyticsSection.HOME

    /**
     * One instance is handed to every header and section container the adapter creates, so a
     * single trigger reaches them all; the BehaviorProcessor is seeded with Unit and replays its
     * latest value to each new subscriber.
     */
    private val parallaxItemScrollHelper = ParallaxItemScrollHelper(BehaviorProcessor.createDefault(Unit))

    // The list adapter, unwrapped from the animation adapter when one is set
    private val delegationAdapter: ToolkitDelegationAdapter?
        get() = when (val adapter = binding?.recyclerView?.adapter) {
            is RvAnimationAdapter -> adapter.mAdapter as? ToolkitDelegationAdapter
            is ToolkitDelegationAdapter -> adapter
            else -> null
        }

    private val headerSectionClickListener = object : HomeHeaderSectionClickListener {
        override fun openHeaderItem(item: HomeItemBanner) {
            // handleDeepLink returns false when it did not take the link, and only then is the raw
            // string opened as a view intent; a null deeplink does nothing, and any exception from
            // parsing or starting the intent is swallowed by runCatching.
            if (!DeepLinkHandler.handleDeepLink(context, item.mData?.deeplink, true, analytics)) {
                item.mData?.deeplink?.let { deeplink ->
                    runCatching {
                        context?.startIntentViewActivity(Uri.parse(deeplink), "")
                    }
                }
            }
        }

        override fun allHeaderItemsRemoved() {
            // indexOfFirst gives -1 when no header is present, which takeIf filters out, so the
            // call does nothing after the header is already gone; only the first header item is
            // removed.
            delegationAdapter?.items
                ?.indexOfFirst { it is HomeHeaderSectionData }
                ?.takeIf { it >= 0 }
                ?.let { position ->
                    delegationAdapter?.items?.removeAt(position)
                    delegationAdapter?.notifyItemRemoved(position)
                    // The section now at the top no longer needs the extra spacing above its title
                    (binding?.recyclerView?.findViewHolderForAdapterPosition(position)?.itemView as? HomeSectionContainer)?.let {
                        it.mData?.title?.moreTopSpacing = false
                        it.updateTitle()
                    }
                }
        }

        // Passes the removed banner's id to the view model and binds the returned stream.
        override fun highlightBannerRemoved(id: String) {
            viewModel.dismissNotification(
                id
            ).bind()
        }
    }

    private val sectionClickListener = object : HomeSectionClickListener {
        override fun openOpportunity(data: OpportunityDataInterface, sectionNpsTypes: List<*>?) {
            activity?.let { opportunitiesActivity ->
                if (data.data.url.valid()) {
                    runCatching {
                        opportunitiesActivity.startIntentViewActivity(Uri.parse(data.data.url!!), "")
                    }
                } else
                    OpportunityActivity.build(data).startWith(opportunitiesActivity)
            }
        }

        override fun openOpportunitySection(data: HomeSectionContainerData) {
            // Nothing opens when the container carries no section.
            data.section?.let {
                SectionDetailsActivity.show(pumaBaseActivity, it)
            }
        }

        override fun openTrainer(data: OpportunityDataInterface) {
            // Only trainer-type items open a profile, using the item's id; a null title is passed
            // as an empty string.
            if (data.type == OpportunityType.TRAINER) {
                context?.let {
                    it.startActivity(
                        ProfileActivity.intentForTrainer(it, data.id, (data.data.title ?: ""))
                    )
                }
            }
        }

        override fun openSearchAndExplore() {
            homeViewModel.onSearchStateChanged(true)
        }
    }

    override fun trackScreen(activity: Activity) {
        super<AnalyticsView>.trackScreen(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedState: Bundle?
    ) = setView(R.layout.fragment_opportunities, inflater, container)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        initRecyclerView()

        // The spinner is hidden at once rather than on load; reset runs before the unbind and bind
        // so the new subscription starts from the reset state.
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            binding?.swipeRefreshLayout?.isRefreshing = false
            viewModel.reset()
            onUnbindViewModel()
            onBindViewModel()
        }

        // Clears the list until the first emission arrives.
        updateView(OpportunitiesUiModel(ArrayList()))
    }

    private fun initRecyclerView() {
        // Each delegate pairs a view factory with a type test on the item; the header and section
        // factories inject the shared parallax helper so their views react to scroll events.
        val adapter = ToolkitDelegationAdapter()
            .addDelegate(
                AbstractAdapterDelegate(
                    { context: Context -> HomeHeaderSectionContainer(context).apply {
                        parallaxItemScrollHelper = this@HomeLandingFragment.parallaxItemScrollHelper
                    } },
                    { it is HomeHeaderSectionData },
                    headerSectionClickListener
                )
            )
            .addDelegate(
                AbstractAdapterDelegate(
                    { context: Context -> HomeSectionContainer(context).apply {
                        parallaxItemScrollHelper = this@HomeLandingFragment.parallaxItemScrollHelper
                    } },
                    { it is HomeSectionContainerData },
                    sectionClickListener
                )
            )
            .addDelegate(
                AbstractAdapterDelegate(
                    { context: Context -> HomeSectionTitleItem(context) },
                    { it is HomeSectionTitleItemData }
                )
            )
            .addDelegate(
                ToolkitRvLoadingProgressDelegate(R.layout.element_list_loading)
            )
            .addDelegate(
                AbstractAdapterDelegate(
                    { context: Context -> OpportunityItemEmptySpace(context) },
                    { it is OpportunityDataEmptySpace }
                )
            )
        // Item heights vary with content, so the list must not assume a fixed size.
        binding?.recyclerView?.setHasFixedSize(false)

        // Every scroll callback, whatever its dx or dy, fires one parallax event.
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                onItemScrollY()
            }
        })

        // The adapter is set without an animation wrapper, but the delegationAdapter getter also
        // unwraps an RvAnimationAdapter if one is set later.
        binding?.recyclerView?.adapter = adapter
    }

    override fun onBindViewModel() {
        super.onBindViewModel()
        // Errors stop the refresh spinner and are shown by the base activity.
        viewModel.uiModelWithLocation.bind(this::updateView) {
            binding?.swipeRefreshLayout?.isRefreshing = false
            pumaBaseActivity?.showError(it)
        }
    }

    /**
     * Does nothing while the view or adapter is absent; the items are copied into a mutable list
     * because allHeaderItemsRemoved removes the header from it in place.
     */
    fun updateView(opportunitiesUiModel: OpportunitiesUiModel) {
        delegationAdapter?.let {
            it.items = opportunitiesUiModel.opportunityList.toMutableList()
        }
    }

    fun onItemScrollY() {
        parallaxItemScrollHelper.triggerScrollEvent()
    }

    companion object
}
