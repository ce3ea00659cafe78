/*
 * Shows the sign-up goal step as a single-choice list of goals and passes the chosen goal to the
 * view model. The view model's streams reach the screen through bind calls: list loading toggles
 * the adapter's progress row, each UI model replaces the adapter items, errors open a dialog, and
 * user-update loading goes to the host activity. A click marks one goal as selected and reports
 * it. Selecting the page drops and rebuilds those bindings.
 */
package com.zalnezo.ui.signup.steps.goal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zenderio.toolkit.kotlin.GlobalListItemListener
import com.zenderio.toolkit.kotlin.UI.BaseClasses.SimpleBaseListItemHolder
import com.zenderio.toolkit.kotlin.UI.RecyclerView.AbstractAdapterDelegate
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitRvLoadingProgressDelegate
import com.zenderio.toolkit.kotlin.Utils.extensions.inflate
import com.zalnezo.R
import com.zalnezo.data.goals.models.Goal
import com.zalnezo.data.shared.error.ErrorDialogType
import com.zalnezo.databinding.FragmentSignUpStepGoalBinding
import com.zalnezo.ui.base.LoadingInterface
import com.zalnezo.ui.shared.list.SelectableListItem
import com.zalnezo.utils.binding.FragmentViewBindingProperty
import com.zalnezo.utils.extensions.delegationAdapter
import com.zalnezo.utils.tracking.analytics.AnalyticsView
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Single

@AndroidEntryPoint
class GoalStepFragment : Hilt_GoalStepFragment(), AnalyticsView {

    override val analyticsScreen = AnalyticsScreen.ONBOARDING_GOAL

    /**
     * The binding is read with safe calls everywhere, so each handler does nothing while it is
     * null.
     */
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        FragmentSignUpStepGoalBinding.bind(fragment.requireView())
    }
    private val viewModel by viewModels<GoalViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates without attaching to the container; returns null when no container is given.
        return container?.inflate(R.layout.fragment_sign_up_step_goal, false)
    }

    override fun validate(): Single<Boolean> = viewModel.validateInput()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Creates the adapter that every handler looks up through delegationAdapter; until it
        // exists, list updates are skipped.
        setupRecycler()
    }

    override fun onBindViewModel() {
        super.onBindViewModel()
        bind(viewModel.loadingVisibility(), ::handleLoadingVisibility)
        bind(viewModel.getUiModel(), ::updateUi)
        bind(viewModel.errorDialogSubject, ::showErrorDialog)
        bind(viewModel.loadingIndicator, ::handleUserUpdateIndicator)
    }

    private fun handleLoadingVisibility(show: Boolean) {
        binding?.recyclerView?.delegationAdapter?.run {
            // The spinner shows only while loading with no items yet, so a reload keeps the
            // current goals visible; for example, show=true with three goals calls hideProgress.
            if (show && items.isNullOrEmpty()) showProgress() else hideProgress()
        }
    }

    private fun handleUserUpdateIndicator(show: Boolean) {
        // Does nothing if the host activity does not implement LoadingInterface.
        if (show) (activity as? LoadingInterface)?.setLoading() else (activity as? LoadingInterface)?.setLoading(false)
    }

    private fun updateUi(uiModel: GoalUiModel) {
        // Replaces the whole item list with a mutable copy of the model's goals.
        binding?.recyclerView?.delegationAdapter?.items = uiModel.goals.toMutableList()
    }

    private fun showErrorDialog(errorDialogType: ErrorDialogType) {
        pumaBaseActivity?.showError(errorDialogType, nextButton)
    }

    @Suppress("UNCHECKED_CAST")
    private fun setupRecycler() {
        val adapter = binding?.recyclerView?.adapter
        // Builds the adapter only when the recycler has none, so a repeated call keeps the
        // existing adapter and its items.
        when (adapter) {
            null -> {
                val loadingProgressDelegate = ToolkitRvLoadingProgressDelegate(R.layout.element_list_loading)
                val selectionResultListener = object : GlobalListItemListener<SimpleBaseListItemHolder> {
                    override fun onListItemClick(holder: SimpleBaseListItemHolder?) {
                        (holder?.mData as? Goal)?.let { selectedGoal ->
                            (binding?.recyclerView?.delegationAdapter?.items)?.let {
                                val items = it.map { it as Goal }
                                items.forEach {
                                    // Single selection by id: with goals 1, 2 and 3, clicking 2
                                    // gives false, true, false.
                                    it.selected = it.id == selectedGoal.id
                                }
                            }
                            // A full redraw is needed so the previously selected row also clears.
                            binding?.recyclerView?.delegationAdapter?.notifyDataSetChanged()
                            // Relies on the clicked object being the same instance the loop just
                            // updated; otherwise its flag keeps its old value.
                            if (selectedGoal.selected)
                                viewModel.selectGoal(selectedGoal)
                        }

                    }
                }
                val productDelegate = AbstractAdapterDelegate(
                    { SelectableListItem(it) },
                    { it is Goal },
                    selectionResultListener
                )
                // Starts empty; the progress delegate handles the loading row and the product
                // delegate handles Goal items.
                val toolkitDelegationAdapter = ToolkitDelegationAdapter(mutableListOf<Goal>())
                    .addDelegate(loadingProgressDelegate)
                    .addDelegate(productDelegate)
                binding?.recyclerView?.adapter = toolkitDelegationAdapter
            }
        }

    }

    override fun onPageSelected() {
        super.onPageSelected()
        // Drops the current bindings before binding again, so the four streams are wired up once
        // more each time this step is shown.
        onUnbindViewModel()
        onBindViewModel()
    }
}
