/*
 * Shows one home-screen section as a tappable title above a horizontal, snapping list of
 * opportunity cards, small cards or circles. When data arrives, onDataReady does one of two
 * things. It puts back items already held in the section data, or, when only placeholders or
 * nothing are present, it shows two loading placeholders, binds the section's data source and
 * fills the list when the model emits. The list adapter may be wrapped in an RvAnimationAdapter,
 * so each update path unwraps it to reach the ToolkitDelegationAdapter, and only fresh data with
 * animate set wraps it again. Detaching unbinds, and reattaching replays onDataReady with the
 * current mData.
 */
package com.zalnezo.ui.home.start.elements

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.zenderio.toolkit.kotlin.GlobalListItemListener
import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zenderio.toolkit.kotlin.UI.BaseClasses.SimpleBaseListItemHolder
import com.zenderio.toolkit.kotlin.UI.RecyclerView.AbstractAdapterDelegate
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import com.zenderio.toolkit.kotlin.Utils.extensions.valid
import com.zenderio.toolkit.kotlin.animation.recyclerview.RvAnimationAdapter
import com.zalnezo.R
import com.zalnezo.data.opportunities.models.LandingPageSectionType
import com.zalnezo.data.opportunities.models.OpportunityDataInterface
import com.zalnezo.databinding.ElementOpportunitiesSectionContainerBinding
import com.zalnezo.ui.base.BaseMvvmView
import com.zalnezo.utils.animations.ParallaxItemScrollHelper
import com.zalnezo.utils.binding.BoundConstraintListItem
import com.zalnezo.utils.extensions.setPaddingDimen
import io.reactivex.disposables.CompositeDisposable
import unnamed.Logger

/**
 * Title, card, tail and circle taps all go to mListener cast to HomeSectionClickListener?, so a
 * non-null listener of another type makes that cast throw.
 */
class HomeSectionContainer constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BoundConstraintListItem<ElementOpportunitiesSectionContainerBinding, HomeSectionContainerData>(
    context, attrs, ElementOpportunitiesSectionContainerBinding::inflate
),
    BaseMvvmView {
    /**
     * Required by BaseMvvmView; it holds the disposables that interface works with.
     */
    override var disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Item views read this when the adapter creates them, so it must be set before items are laid
     * out; views already created keep the helper they got.
     */
    var parallaxItemScrollHelper: ParallaxItemScrollHelper? = null

    init {
        initRecyclerView()

        binding.titleHolder.setOnClickListener {
            // A title tap goes through the same routing as a tail tap.
            openSection()
        }
    }

    // region navigation

    private fun openSection() {
        // Scans the section items for the first card, small card or circle and opens the section
        // for it. With no such item it falls through to search and explore, for example with a
        // null list, an empty list, only the two loading placeholders, or only a tail.
        mData?.let { sectionData ->
            sectionData.data?.let { itemList ->
                forEach@ for (item in itemList) {
                    when (item) {
                        is HomeItemCardData, is HomeItemCardSmallData, is HomeItemCircleData -> {
                            // This branch always returns here, whether or not a listener was
                            // present, so search and explore is never reached once an opportunity
                            // item exists.
                            mData?.let { hscData ->
                                (mListener as HomeSectionClickListener?)?.openOpportunitySection(
                                    hscData
                                )
                                    ?: return
                            }
                            return
                        }

                        else -> continue@forEach
                    }
                }
            }
        }

        // no opportunity items in the section
        (mListener as HomeSectionClickListener?)?.openSearchAndExplore()
    }

    // endregion

    // region logic

    override fun ElementOpportunitiesSectionContainerBinding.onDataReady(
        data: HomeSectionContainerData
    ) {
        // Update title if needed
        if (titleHolder.mData != data.title) {
            updateTitle()
        }

        // Update the list if needed
        val hasData = data.data?.any {
            // Loading placeholders do not count, so [Loading, Loading] or a null list gives false
            // and leads to a fresh load.
            it !is HomeItemLoadingData
        } ?: false

        // True only when the adapter already holds every expected item. A null data list, a null
        // adapter or an adapter of another type gives false.
        val shouldAddMissingItems = data.data?.let { expectedItems ->
            recyclerView.adapter?.let {
                when (it) {
                    is RvAnimationAdapter -> (it.mAdapter as? ToolkitDelegationAdapter)
                    is ToolkitDelegationAdapter -> it
                    else -> null
                }?.items?.containsAll(expectedItems) ?: false
            }
        } ?: false

        // Real items not yet shown are applied at once from the cached list. Real items already
        // shown need no change. Placeholders or nothing start a load.
        if (hasData && !shouldAddMissingItems) {
            setCachedDataToList(data)
        } else if (!hasData) {
            // Runs the same unbind as onDetachedFromWindow before loadData binds the data source
            // again.
            onUnbindViewModel()
            loadData(data)
        }
    }

    /**
     * Add a cached data for a section.
     * The list is updated immediately, even if [HomeSectionContainerDataSourceUiModel].[HomeSectionContainerDataSourceUiModel.animate] is true
     */
    private fun setCachedDataToList(
        data: HomeSectionContainerData
    ) {
        val hasAnimationAdapter =
            (binding.recyclerView.adapter is RvAnimationAdapter)

        // With an animation wrapper in place, the adapter is cleared, the items are set on the
        // base adapter and the base adapter is attached directly. The cached items then appear
        // without a slide-in, and the wrapper is dropped for later updates.
        if (hasAnimationAdapter) {
            val baseAdapter = when (val adapter = binding.recyclerView.adapter) {
                is RvAnimationAdapter -> adapter.mAdapter as? ToolkitDelegationAdapter
                is ToolkitDelegationAdapter -> adapter
                else -> null
            }

            // do not animate again
            binding.recyclerView.adapter = null
            baseAdapter?.setItems(data.data?.toMutableList())

            binding.recyclerView.adapter = baseAdapter
        } else {
            val baseAdapter = when (val adapter = binding.recyclerView.adapter) {
                is RvAnimationAdapter -> adapter.mAdapter as? ToolkitDelegationAdapter
                is ToolkitDelegationAdapter -> adapter
                else -> null
            }

            // Without a wrapper the items are set in place. If the adapter is neither type,
            // nothing is updated.
            baseAdapter?.setItems(data.data?.toMutableList())
        }
    }

    private fun setLoading() {
        // Works on mData rather than a passed-in list, and replaces whatever items mData held with
        // the placeholders.
        mData?.let { hscData ->
            // drop the animation wrapper, if any
            binding.recyclerView.adapter = when (val adapter = binding.recyclerView.adapter) {
                is RvAnimationAdapter -> adapter.mAdapter as? ToolkitDelegationAdapter
                is ToolkitDelegationAdapter -> adapter
                else -> null
            }

            // two placeholder items while the section loads
            hscData.data = mutableListOf<ItemViewType>().apply {
                // The placeholders carry the section kind, so their shape can follow the section,
                // for example two card-shaped ones in a CARD section.
                repeat(2) {
                    add(HomeItemLoadingData(hscData.sectionKind))
                }
            }

            val baseAdapter = when (val adapter = binding.recyclerView.adapter) {
                is RvAnimationAdapter -> adapter.mAdapter as? ToolkitDelegationAdapter
                is ToolkitDelegationAdapter -> adapter
                else -> null
            }
            baseAdapter?.setItems(hscData.data?.toMutableList())
        }
    }

    private fun setNewDataToList(
        model: HomeSectionContainerDataSourceUiModel,
        data: HomeSectionContainerData
    ) {
        // The wrapper is added only once. Later animated updates reuse the existing
        // RvAnimationAdapter, and non-animated updates keep whatever adapter is attached.
        if (model.animate) {
            if (binding.recyclerView.adapter !is RvAnimationAdapter) {
                val baseAdapter = when (val adapter = binding.recyclerView.adapter) {
                    is RvAnimationAdapter -> adapter.mAdapter as? ToolkitDelegationAdapter
                    is ToolkitDelegationAdapter -> adapter
                    else -> null
                }

                baseAdapter?.let {
                    binding.recyclerView.adapter = SlideInEndAnimationAdapter(
                        it
                    )
                }
            }
        }

        val baseAdapter = when (val adapter = binding.recyclerView.adapter) {
            is RvAnimationAdapter -> adapter.mAdapter as? ToolkitDelegationAdapter
            is ToolkitDelegationAdapter -> adapter
            else -> null
        }
        // Reached for both branches; the items always go to the underlying delegation adapter,
        // never to the wrapper itself.
        baseAdapter?.setItems(data.data?.toMutableList())
    }

    /**
     * Records that the view unbound itself on detach, so reattaching knows to restore the data.
     */
    private var unboundOnDetach = false

    override fun onDetachedFromWindow() {
        // Unbinds before the superclass detach runs.
        onUnbindViewModel()
        unboundOnDetach = true
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (unboundOnDetach) {
            unboundOnDetach = false
            // Replays the normal data path. Loaded items still in the adapter cause no change,
            // while placeholders trigger a new load.
            mData?.let { binding.onDataReady(it) }
        }
    }

    // endregion logic

    // region data

    private fun loadData(data: HomeSectionContainerData) {
        setLoading()
        // The flag is also cleared here, so a load that starts after a detach is not replayed on
        // the next attach.
        unboundOnDetach = false

        // With no data source the placeholders set above stay visible. An error is only logged,
        // which also leaves the placeholders in the list.
        bind(data.dataSource ?: return,
            onNext = { model ->
                val listItems: MutableList<ItemViewType> =
                    when (data.sectionKind) {
                        LandingPageSectionType.CARD -> setBigCardSection(
                            opportunitiesList = model.data,
                            data
                        )

                        LandingPageSectionType.MINI_CARD -> setSmallCardSection(
                            opportunitiesList = model.data,
                            data
                        )

                        // Circle sections never get a tail item, whatever the section's content
                        // URL holds.
                        LandingPageSectionType.CIRCLE -> model.data.map {
                            HomeItemCircleData(opportunity = it)
                        }.toMutableList()
                    }

                data.data = listItems
                setNewDataToList(model, data)
            },
            onError = {
                Logger.e(it, "Error loading home section data")
            }
        )
    }

    private fun setBigCardSection(
        opportunitiesList: List<OpportunityDataInterface>,
        data: HomeSectionContainerData
    ): MutableList<ItemViewType> {
        val opportunityItems = opportunitiesList.map { opportunity ->
            HomeItemCardData(opportunity = opportunity)
        }.toMutableList<ItemViewType>()

        // A tail is appended only for a valid content URL. For example, three opportunities give
        // four items with the tail last, while an empty list gives only the tail, whose tap then
        // leads to search and explore.
        if (data.section?.contentUrl.valid()) {
            opportunityItems.add(HomeItemTailData(largeView = true))
        }

        return opportunityItems
    }

    private fun setSmallCardSection(
        opportunitiesList: List<OpportunityDataInterface>,
        data: HomeSectionContainerData
    ): MutableList<ItemViewType> {
        val opportunityItems = opportunitiesList.map { opportunity ->
            HomeItemCardSmallData(opportunity = opportunity)
        }.toMutableList<ItemViewType>()

        if (data.section?.contentUrl.valid()) {
            // Same as the big-card case, but the tail is marked as not large.
            opportunityItems.add(HomeItemTailData(largeView = false))
        }

        return opportunityItems
    }

    // endregion data

    // region ui

    fun updateTitle() {
        // Falls back to an empty title item when there is no data or no title, so the holder never
        // receives null.
        binding.titleHolder.mData = mData?.title ?: HomeSectionTitleItemData(null)
    }

    // endregion

    // region holder

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            setPaddingDimen(R.dimen.defaultOffsetSmall, null, R.dimen.defaultOffsetSmall)

            // Nested scrolling is turned off for this list.
            isNestedScrollingEnabled = false

            addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    // keep horizontal drags inside this list
                    if (e.actionMasked == MotionEvent.ACTION_DOWN) {
                        // Asks the parent not to intercept at the start of each gesture.
                        rv.parent?.requestDisallowInterceptTouchEvent(true)
                    }
                    // Returning false never consumes the event, so the list still scrolls and
                    // receives clicks normally.
                    return false
                }
            })
        }

        // Each delegate is chosen by the item's data class. Any item type without a delegate here
        // has no view to show it.
        binding.recyclerView.adapter = ToolkitDelegationAdapter()
            .addDelegate(
                AbstractAdapterDelegate(
                    {
                        HomeItemCard(context = it)
                            .apply {
                                // Hands the container's helper to the new card at creation time.
                                parallaxItemScrollHelper.attachToGlobal(this@HomeSectionContainer.parallaxItemScrollHelper)
                            }
                    },
                    { it is HomeItemCardData },
                    listener = object : GlobalListItemListener<HomeItemCard> {
                        // Big cards pass their transition elements along with the opportunity.
                        override fun onListItemClick(data: HomeItemCard?) {
                            data?.let { card ->
                                card.mData?.let {
                                    (mListener as HomeSectionClickListener?)?.openOpportunity(
                                        it.opportunityRepresentation,
                                        card.transitionElements
                                    )
                                }
                            }
                        }
                    }
                )
            )
            .addDelegate(
                AbstractAdapterDelegate(
                    {
                        HomeItemCardSmall(context = it)
                            .apply {
                                parallaxItemScrollHelper.attachToGlobal(this@HomeSectionContainer.parallaxItemScrollHelper)
                            }
                    },
                    { it is HomeItemCardSmallData },
                    listener = object : GlobalListItemListener<SimpleBaseListItemHolder> {
                        // Small cards open the opportunity with no transition elements.
                        override fun onListItemClick(data: SimpleBaseListItemHolder?) {
                            data?.let { card ->
                                (card.mData as? HomeItemCardSmallData)?.let {
                                    (mListener as HomeSectionClickListener?)?.openOpportunity(
                                        it.opportunityRepresentation,
                                        null
                                    )
                                }
                            }
                        }
                    }
                )
            )
            .addDelegate(
                AbstractAdapterDelegate(
                    { HomeItemTail(context = it) },
                    { it is HomeItemTailData },
                    listener = object : GlobalListItemListener<SimpleBaseListItemHolder> {
                        // A tail tap ignores the clicked holder and uses the same section-opening
                        // logic as the title.
                        override fun onListItemClick(data: SimpleBaseListItemHolder?) {
                            openSection()
                        }
                    }
                )
            )
            .addDelegate(
                AbstractAdapterDelegate(
                    {
                        HomeItemCircle(it, null, false)
                            .apply {
                                // Unlike the two card types, the circle's own helper is reached
                                // with a safe call.
                                parallaxItemScrollHelper?.attachToGlobal(this@HomeSectionContainer.parallaxItemScrollHelper)
                            }
                    },
                    { it is HomeItemCircleData },
                    listener = object : GlobalListItemListener<SimpleBaseListItemHolder> {
                        override fun onListItemClick(data: SimpleBaseListItemHolder?) {
                            data?.let { circle ->
                                (circle.mData as? HomeItemCircleData)?.let {
                                    (mListener as HomeSectionClickListener?)?.openTrainer(
                                        it.opportunity
                                    )
                                }
                            }
                        }
                    }
                )
            )
            .addDelegate(
                AbstractAdapterDelegate(
                    { HomeItemLoading(context = it) },
                    { it is HomeItemLoadingData }
                )
            )


        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Every scroll step, horizontal or vertical, notifies the parallax helper if one
                // is set.
                parallaxItemScrollHelper?.triggerScrollEvent()
            }
        })

        // After a fling, the list settles with the item nearest the center snapped into place.
        LinearSnapHelper().attachToRecyclerView(binding.recyclerView)
    }

    // endregion holder

    companion object
}
