/*
 * Shows one landing-page section, read from the fragment arguments, as a list with an optional
 * search bar. onViewCreated clears the toolbar title, installs a delegation adapter with four
 * delegates, prepares the search bar and then binds the view model's UI model stream. Each emitted
 * model goes to updateUi, which shows placeholders while items are null and otherwise sets
 * padding, layout manager and items by section style. Errors are logged and replaced by the view
 * model's initial model. Typed search text is passed to the view model and kept in query.
 */
package com.zalnezo.ui.home.section

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderio.toolkit.kotlin.GlobalListItemListener
import com.zenderio.toolkit.kotlin.UI.BaseClasses.SimpleBaseListItemHolder
import com.zenderio.toolkit.kotlin.UI.RecyclerView.AbstractAdapterDelegate
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import com.zalnezo.utils.extensions.makeGone
import com.zenderio.toolkit.kotlin.Utils.extensions.valid
import com.zenderio.toolkit.kotlin.animation.recyclerview.RvAnimationAdapter
import com.zalnezo.R
import com.zalnezo.data.opportunities.models.LandingPageSection
import com.zalnezo.data.opportunities.models.LandingPageSectionType
import com.zalnezo.data.opportunities.models.OpportunityType
import com.zalnezo.data.search.BrowseResultUiModel
import com.zalnezo.databinding.FragmentFavouritesBinding
import com.zalnezo.shared.R as SharedR
import com.zalnezo.ui.base.GeneralTheme
import com.zalnezo.ui.home.searchbar.SearchBarData
import com.zalnezo.ui.home.searchbar.SearchBarProtocol
import com.zalnezo.ui.home.start.elements.HomeItemCardSmall
import com.zalnezo.ui.home.start.elements.HomeItemCardSmallData
import com.zalnezo.ui.home.start.elements.HomeItemCircle
import com.zalnezo.ui.home.start.elements.HomeItemCircleData
import com.zalnezo.ui.home.start.elements.HomeItemLoading
import com.zalnezo.ui.home.start.elements.HomeItemLoadingData
import com.zalnezo.ui.opportunities.overview.OpportunityActivity
import com.zalnezo.ui.profile.types.ProfileActivity
import com.zalnezo.ui.shared.list.BrowseResultItem
import com.zalnezo.ui.shared.list.loading.getNoScrollLayoutManager
import com.zalnezo.utils.binding.FragmentViewBindingProperty
import com.zalnezo.utils.exceptions.NewInstanceException
import com.zalnezo.utils.extensions.setPaddingDimen
import com.zalnezo.utils.extensions.show
import com.zalnezo.utils.extensions.startIntentViewActivity
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Logger

@AndroidEntryPoint
class SectionDetailsFragment : Hilt_SectionDetailsFragment(), SearchBarProtocol {
    /**
     * Every access goes through safe calls, so when this yields null the UI work in each method is
     * skipped.
     */
    private val binding: FragmentFavouritesBinding? by FragmentViewBindingProperty { fragment: Fragment ->
        FragmentFavouritesBinding.bind(fragment.requireView())
    }

    private val viewModel: SectionDetailsViewModel by viewModels()

    /**
     * Read once, on first access, from the "keyHomeSection" argument. API 33 and up use the typed
     * getParcelable, and older versions cast the untyped result. Missing arguments or a value of
     * another type throw NewInstanceException. The first access is in setupSearchView, during
     * onViewCreated.
     */
    val section: LandingPageSection by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("keyHomeSection", LandingPageSection::class.java)
            } else {
                it.getParcelable<Parcelable>("keyHomeSection") as? LandingPageSection
            }
        } ?: throw NewInstanceException()
    }

    override val ommitBinding: Boolean = true
    /**
     * Latest search text. setupSearchView passes it into SearchBarData, and onSearchTextChange
     * updates it.
     */
    private var query: String = ""

    /**
     * With show true, scrolling is locked and a linear layout manager replaces the current one
     * before placeholders are set. With show false, only scrolling is unlocked, and updateUi then
     * supplies the real items and layout.
     */
    private fun handleLoadingVisibility(show: Boolean) {
        if (show) {
            binding?.recyclerView?.getNoScrollLayoutManager()?.setScrollable(false)
            binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
            (binding?.recyclerView?.let { it.adapter as? RvAnimationAdapter }?.mAdapter as? ToolkitDelegationAdapter ?: binding?.recyclerView?.adapter as? ToolkitDelegationAdapter)?.let {
                it.setItems(
                    when (section.style) {
                        // MINI_CARD and CIRCLE both get three MINI_CARD loading items for the
                        // HomeItemLoading delegate. Every other style gets ten browse loading
                        // items, drawn by BrowseResultItem.
                        LandingPageSectionType.MINI_CARD, LandingPageSectionType.CIRCLE -> List(3) {
                            HomeItemLoadingData(LandingPageSectionType.MINI_CARD)
                        }.toMutableList()

                        else -> List(10) {
                            BrowseResultUiModel.loadingItem()
                        }.toMutableList()
                    }
                )
            }
        } else {
            binding?.recyclerView?.getNoScrollLayoutManager()?.setScrollable(true)
        }
    }

    private fun updateUi(data: SectionDetailsUiModel) {
        binding?.let {
            it.toolbar.setTitle(data.title)
            // The results text needs both a searchable section and a valid searchResult.
            // setupSearchView checks only searchable.
            it.tvResults.show(section.searchable && data.searchResult.valid())
            it.searchBar.show(section.searchable)
            if (section.searchable) {
                it.tvResults.text = data.searchResult
                // A null hint becomes an empty string before applyText is called.
                it.searchBar.mData?.hint = data.searchHint ?: ""
                it.searchBar.applyText()
            }
            // Placeholders are set only when data.items is null. They then stay on screen and
            // scrolling stays locked.
            handleLoadingVisibility(data.items == null)
            data.items?.let { items ->
                val defaultPadding =
                    when (section.style) {
                        // Only MINI_CARD and CIRCLE get defaultOffset start and end padding. Other
                        // styles pass null.
                        LandingPageSectionType.MINI_CARD, LandingPageSectionType.CIRCLE -> R.dimen.defaultOffset
                        else -> null
                    }
                it.recyclerView.setPaddingDimen(start = defaultPadding, end = defaultPadding)
                // CIRCLE uses a two-column grid and every other style a single column. A new
                // layout manager is created on every emission, and items are handed to the
                // adapter, unwrapped from RvAnimationAdapter when needed.
                it.recyclerView.layoutManager =
                    if (section.style == LandingPageSectionType.CIRCLE) GridLayoutManager(context, 2) else LinearLayoutManager(context)
                (
                    it.recyclerView.let { rv -> if (rv.adapter is RvAnimationAdapter) (rv.adapter as RvAnimationAdapter).mAdapter else rv.adapter } as?
                        ToolkitDelegationAdapter
                    )?.setItems(
                    items.toMutableList()
                )
            }
            // Runs on every emitted model, including ones without items, and uses the model's
            // section rather than the fragment's.
            trackScreen(section = data.section)
        }
    }

    /**
     * Shows viewModel.initial(section) after logging, so the screen displays that model instead of
     * staying in its last state.
     */
    private fun handleError(error: Throwable) {
        Logger.e(error, "Error while getting home section details")
        updateUi(viewModel.initial(section))
    }

    /**
     * Inflates fragment_favourites, the layout that FragmentFavouritesBinding binds from
     * requireView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        setView(R.layout.fragment_favourites, inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cleared until the first model supplies data.title. The toolbar action goes back through
        // the hosting activity.
        binding?.toolbar?.setTitle("")
        binding?.toolbar?.setOnToolbarActionClick {
            baseActivity?.onBackPressed()
        }
        // Order matters. The adapter and the search bar data must exist before onBindViewModel,
        // because updateUi looks up the adapter and writes to searchBar.mData.
        setupRecyclerView()
        setupSearchView()

        onBindViewModel()
    }

    private fun setupSearchView() {
        binding?.let {
            it.searchBar.setSearchBarProtocol(this)
            it.searchBar.mData =
                SearchBarData(GeneralTheme.LIGHT, false, false, getString(SharedR.string.landing_search_textfield_placeholder), query)
            // Hidden at first. updateUi shows it for searchable sections.
            it.searchBar.makeGone()
            it.tvResults.show(section.searchable)
        }
    }

    /**
     * Four delegates, each picked by the item's runtime type: small cards, circles, browse results
     * and loading placeholders. Only the first three react to clicks.
     */
    private fun setupRecyclerView() {
        binding?.recyclerView?.apply {
            adapter = ToolkitDelegationAdapter()
                .addDelegate(
                    AbstractAdapterDelegate(
                        { context -> HomeItemCardSmall(context = context, autoWidth = true) },
                        { item -> item is HomeItemCardSmallData },
                        object : GlobalListItemListener<SimpleBaseListItemHolder> {
                            override fun onListItemClick(holder: SimpleBaseListItemHolder?) {
                                (holder?.mData as? HomeItemCardSmallData)?.let {
                                    // A valid URL on the opportunity is opened as a view intent,
                                    // and any exception from launching it is discarded by
                                    // runCatching. Without one, OpportunityActivity opens for the
                                    // opportunity.
                                    val url = it.opportunityRepresentation.data.url
                                    if (url.valid()) {
                                        runCatching {
                                            this@SectionDetailsFragment.context?.startIntentViewActivity(Uri.parse(url!!))
                                        }
                                    } else {
                                        OpportunityActivity.build(opportunity = it.opportunityRepresentation)
                                            .startWith(this@SectionDetailsFragment.context)
                                    }
                                }
                            }
                        }
                    )
                )
                .addDelegate(
                    AbstractAdapterDelegate(
                        { context -> HomeItemCircle(context = context, largeView = true) },
                        { item -> item is HomeItemCircleData },
                        object : GlobalListItemListener<SimpleBaseListItemHolder> {
                            override fun onListItemClick(holder: SimpleBaseListItemHolder?) {
                                (holder?.mData as? HomeItemCircleData)?.let {
                                    // A TRAINER opportunity uses its own id, and any other type
                                    // uses its data's trainer id. With a null id or a null
                                    // context, the click does nothing.
                                    val tID =
                                        if (it.opportunity.type == OpportunityType.TRAINER) it.opportunity.id else it.opportunity.data.trainer?.id
                                    this@SectionDetailsFragment.context?.let { ctx ->
                                        tID?.let { tID ->
                                            ctx.startActivity(
                                                ProfileActivity.intentForTrainer(
                                                    activity = ctx,
                                                    trainerId = tID,
                                                    trainerName = it.name
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    )
                )
                .addDelegate(
                    AbstractAdapterDelegate(
                        { context -> BrowseResultItem(context) },
                        { item -> item is BrowseResultUiModel },
                        object : GlobalListItemListener<SimpleBaseListItemHolder> {
                            override fun onListItemClick(holder: SimpleBaseListItemHolder?) {
                                (holder?.mData as? BrowseResultUiModel)?.let {
                                    // Browse items whose details are null ignore clicks.
                                    it.details?.let { details ->
                                        OpportunityActivity.build(details).startWith(this@SectionDetailsFragment.context)
                                    }
                                }
                            }
                        }
                    )
                )
                .addDelegate(
                    AbstractAdapterDelegate(
                        { context -> HomeItemLoading(context = context, large = true) },
                        { item -> item is HomeItemLoadingData }
                    )
                )
        }
    }

    /**
     * Called from onViewCreated after setup. Binds the view model's UI model stream for this
     * section to updateUi and handleError.
     */
    override fun onBindViewModel() {
        super.onBindViewModel()
        bind(viewModel.getUiModel(section = section), ::updateUi, ::handleError)
    }

    /**
     * Checks favorites first, then challenges, and otherwise uses the generic screen, including
     * for a null section. Nothing is tracked while no activity is attached.
     */
    private fun trackScreen(section: LandingPageSection?) {
        activity?.let {
            when {
                section?.isFavorites() == true -> analytics.track(it, AnalyticsScreen.LANDING_SECTION_FAVORITES)
                section?.isChallenges() == true -> analytics.track(it, AnalyticsScreen.LANDING_SECTION_CHALLENGES)
                else -> analytics.track(it, AnalyticsScreen.LANDING_SECTION)
            }
        }
    }

    override fun onSearchTextChange(text: String) {
        // The view model gets the text first, then the fragment keeps it for rebuilding the search
        // bar data.
        viewModel.setQuery(query = text)
        query = text
    }

    /**
     * Cancelling leaves query and the view model's query at their last values.
     */
    override fun onSearchCancel() {}
}
