/*
 * Shows a trainer's workouts as a scrolling list on a profile page. newInstance puts the trainer
 * id in the arguments, and onCreate reads it back. onViewCreated first installs the list adapter,
 * then gives the id to the view model and subscribes to its loading and ui model streams. Each ui
 * model replaces the list's rows with workouts converted to browse results, and tapping a row
 * opens OpportunityActivity with its details. A refresh empties the list before asking the view
 * model to load again.
 */
package com.zalnezo.ui.profile.pages.trainer.workouts

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.zenderio.toolkit.kotlin.GlobalListItemListener
import com.zenderio.toolkit.kotlin.UI.BaseClasses.SimpleBaseListItemHolder
import com.zenderio.toolkit.kotlin.UI.RecyclerView.AbstractAdapterDelegate
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitRvLoadingProgressDelegate
import com.zalnezo.R
import com.zalnezo.data.search.BrowseResultUiModel
import com.zalnezo.databinding.FragmentProfilePageBinding
import com.zalnezo.shared.R as SharedR
import com.zalnezo.ui.main.ReselectableFragment
import com.zalnezo.ui.opportunities.overview.OpportunityActivity
import com.zalnezo.ui.shared.list.BrowseResultItem
import com.zalnezo.utils.animations.FadeInBottomAnimationAdapter
import com.zalnezo.utils.binding.FragmentViewBindingProperty
import com.zalnezo.utils.exceptions.NewInstanceException
import com.zalnezo.utils.extensions.getDelegationAdapter
import com.zalnezo.utils.tracking.analytics.AnalyticsView
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TrainerWorkoutsPageFragment :
    Hilt_TrainerWorkoutsPageFragment(),
    ReselectableFragment,
    AnalyticsView {

    override val analyticsScreen: AnalyticsScreen = AnalyticsScreen.TRAINER_WORKOUTS

    @StringRes
    override val pageTitleRes: Int = SharedR.string.profile_section_workouts

    override val ommitBinding: Boolean = true

    /**
     * Set only in onCreate, so onBindViewModel must not run before it.
     */
    private lateinit var trainerId: String
    /**
     * Binds the already created view instead of inflating one; every use goes through safe calls
     * because the property is nullable.
     */
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        FragmentProfilePageBinding.bind(fragment.requireView())
    }
    private val viewModel: TrainerWorkoutsPageViewModel by viewModels()
    /**
     * Handles taps from the BrowseResultItem rows; when the row data or its details are null,
     * nothing opens.
     */
    private val listItemClick = object : GlobalListItemListener<SimpleBaseListItemHolder> {
        override fun onListItemClick(listItemData: SimpleBaseListItemHolder?) {
            val uiModel = listItemData?.mData as BrowseResultUiModel?
            uiModel?.details?.let { OpportunityActivity.build(it).startWith(context) }
        }
    }

    companion object {
        /**
         * The id is kept in the arguments so that it is restored when the system recreates the
         * fragment.
         */
        fun newInstance(trainerId: String): TrainerWorkoutsPageFragment {
            return TrainerWorkoutsPageFragment().apply {
                arguments = Bundle().apply {
                    putString("keyTrainerId", trainerId)
                    putString("keyPageType", "WORKOUTS")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The page cannot load without the id, so a fragment built without newInstance fails here
        // at once.
        trainerId =
            arguments?.getString("keyTrainerId") ?: throw NewInstanceException()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecycler()
        onBindViewModel()
    }

    override val recyclerView: RecyclerView? get() = binding?.recyclerView

    private fun setupRecycler() {
        // An adapter is attached only when the RecyclerView has none, so a second call on the same
        // view keeps the current adapter and its rows.
        if (binding?.recyclerView?.adapter == null) {
            binding?.recyclerView?.adapter =
                FadeInBottomAnimationAdapter(getAdapter())
        }
    }

    override fun onBindViewModel() {
        super.onBindViewModel()
        // The id is passed before the bind calls below subscribe to the view model's streams.
        viewModel.setup(trainerId)

        bind(viewModel.loadingIndicatorObservable, ::handleLoadingIndicator)
        bind(viewModel.getUiModel(), ::updateUi, ::handleError)
    }

    internal fun updateUi(uiModel: TrainerWorkoutsPageUiModel) {
        // Each update replaces the whole list: for example, three workouts become three browse
        // result rows, whatever was shown before.
        val browseResults = uiModel.workouts.map { BrowseResultUiModel.fromWorkoutForTrainer(it) }
        binding?.recyclerView?.getDelegationAdapter()?.setItems(browseResults.toMutableList())
    }

    override fun onRefresh() {
        // Empty the list before the view model loads it again
        binding?.recyclerView?.getDelegationAdapter()?.run {
            // The size is read before clearing so the removal can be announced. Five rows give
            // notifyItemRangeRemoved(0, 5), and an empty or missing list sends no notice.
            val size = items?.size ?: 0
            items?.clear()
            if (size > 0) {
                notifyItemRangeRemoved(0, size)
            }
        }

        viewModel.refresh()
    }

    private fun getAdapter(): ToolkitDelegationAdapter {
        // Starts empty and gets two delegates: a loading progress row, and BrowseResultItem for
        // BrowseResultUiModel data, which is wired to listItemClick.
        return ToolkitDelegationAdapter(ArrayList<Any>())
            .addDelegate(ToolkitRvLoadingProgressDelegate(R.layout.element_list_loading))
            .addDelegate(
                AbstractAdapterDelegate({ context ->
                    BrowseResultItem(context)
                }, { data -> data is BrowseResultUiModel }, listItemClick)
            )
    }

    override fun onReselect() {
        // Reselecting the page scrolls the list back to its first row.
        binding?.recyclerView?.smoothScrollToPosition(0)
    }
}
