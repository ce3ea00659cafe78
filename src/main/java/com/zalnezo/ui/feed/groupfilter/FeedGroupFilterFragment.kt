/*
 * Lists feed filter groups as single-choice rows, using the FeedViewModel scoped to the activity.
 * Groups from getFeedGroups fill a delegation adapter. That adapter also has a progress row,
 * switched by groupLoadingIndicatorObservable. After the groups are shown, the fragment listens to
 * groupSelectedObservable. A row tap and a view model emission both go through groupSelected,
 * which stores the choice and marks the row with the matching id. When the host's Done calls
 * onDone, the stored group is committed to the view model and the activity is closed.
 */
package com.zalnezo.ui.feed.groupfilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.zenderio.toolkit.kotlin.GlobalListItemListener
import com.zenderio.toolkit.kotlin.UI.BaseClasses.SimpleBaseListItemHolder
import com.zenderio.toolkit.kotlin.UI.RecyclerView.AbstractAdapterDelegate
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitRvLoadingProgressDelegate
import com.zenderio.toolkit.kotlin.animation.recyclerview.RvAnimationAdapter
import com.zalnezo.R
import com.zalnezo.data.feed.FeedFilterGroup
import com.zalnezo.databinding.FragmentSettingsSectionListBinding
import com.zalnezo.ui.base.BaseFragment
import com.zalnezo.ui.feed.FeedViewModel
import com.zalnezo.ui.profile.settings.SettingsInteractions
import com.zalnezo.ui.shared.list.SelectableListItem
import com.zalnezo.utils.binding.FragmentViewBindingProperty
import com.zalnezo.utils.extensions.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeedGroupFilterFragment : Hilt_FeedGroupFilterFragment(), SettingsInteractions {

    /**
     * The binding is nullable, so each use goes through safe calls and does nothing while it is
     * null.
     */
    private val binding: FragmentSettingsSectionListBinding? by FragmentViewBindingProperty { fragment: Fragment ->
        FragmentSettingsSectionListBinding.bind(fragment.requireView())
    }
    private val viewModel: FeedViewModel by activityViewModels()

    /**
     * Set only by groupSelected. While it is null, onDone neither saves nor closes.
     */
    private var selectedGroup: FeedFilterGroup? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.setView(R.layout.fragment_settings_section_list, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shared settings layout has a description text that this screen hides.
        binding?.tvDescription?.show(false)
        setupRecycler()
    }

    override fun onBindViewModel() {
        super.onBindViewModel()
        bind(viewModel.groupLoadingIndicatorObservable, ::handleLoadingVisibility)
        bind(viewModel.getFeedGroups(), ::updateUi)
    }

    /**
     * Called from the host activity's Done action.
     */
    override fun onDone() {
        selectedGroup?.let {
            viewModel.selectFeedGroup(it, true)
            pumaBaseActivity?.finish()
        }
    }

    private fun handleLoadingVisibility(show: Boolean) {
        binding
            ?.recyclerView
            ?.adapter
            ?.let { it as? ToolkitDelegationAdapter }
            ?.let {
                if (show) it.showProgress()
                else it.hideProgress()
            }
    }

    private fun updateUi(groups: List<FeedFilterGroup>) {
        // Each emitted list starts with no group selected. The highlight comes back only through
        // groupSelected.
        groups.forEach { it.selected = false }
        binding?.recyclerView?.adapter?.let { it as? ToolkitDelegationAdapter }?.setItems(groups.toMutableList())

        // This listens after the items are set, so groupSelected finds rows to mark. If it ran on
        // an empty adapter, it would mark nothing.
        bind(viewModel.groupSelectedObservable(), ::groupSelected)
    }

    private fun setupRecycler() {
        val recyclerAdapter = binding?.recyclerView?.adapter

        // The adapter is built only when the recycler has none, so an adapter already in place is
        // kept.
        if (recyclerAdapter == null) {
            val delegationAdapter = ToolkitDelegationAdapter(mutableListOf<Any>())
                .addDelegate(ToolkitRvLoadingProgressDelegate(R.layout.element_list_loading))
                .addDelegate(
                    AbstractAdapterDelegate<SimpleBaseListItemHolder>(
                        { SelectableListItem(it) },
                        { it is FeedFilterGroup },
                        object : GlobalListItemListener<SimpleBaseListItemHolder> {
                            override fun onListItemClick(holder: SimpleBaseListItemHolder?) {
                                // A tap on a holder that is null or has null data is ignored.
                                val feedGroup = holder?.mData as FeedFilterGroup?
                                feedGroup?.let { invalidateRV(it) }
                            }
                        }
                    )
                )

            binding?.recyclerView?.adapter = delegationAdapter
        }
    }

    /**
     * Entry point for row taps. It is the same path as a selection coming from the view model.
     */
    fun invalidateRV(item: FeedFilterGroup) {
        groupSelected(item)
    }

    private fun groupSelected(group: FeedFilterGroup) {
        selectedGroup = group

        // The delegation adapter may be wrapped in an animation adapter
        val adapter = when (val recyclerAdapter = binding?.recyclerView?.adapter) {
            is RvAnimationAdapter -> recyclerAdapter.mAdapter as? ToolkitDelegationAdapter
            is ToolkitDelegationAdapter -> recyclerAdapter
            else -> null
        }

        // Non-group rows, such as the progress row, are skipped. For example, with items
        // [progress, group 3, group 5] and a selection of id 5, group 3 becomes unselected and
        // group 5 becomes selected.
        adapter?.items?.forEachIndexed { index, any ->
            (any as? FeedFilterGroup)?.let { feedFilterGroup ->
                feedFilterGroup.selected = feedFilterGroup.id == group.id
                // Every group row is refreshed, not only the ones whose flag changed.
                adapter.notifyItemChanged(index)
            }
        }
    }
}
