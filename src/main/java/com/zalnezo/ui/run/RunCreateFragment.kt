/*
 * Shows a horizontally snapping list of guided runs above the run-creation bottom bar, inside a
 * parent fragment that supplies navigation, visibility and bottom-control callbacks. When the view
 * is created, it puts the bottom bar into intro mode, builds a delegation adapter with a run-item
 * row type and a tail row type, and wires the title click. The guided-runs stream from the view
 * model is bound in onBindViewModel. Valid data shows the title and list and replaces the adapter
 * items; otherwise both views are hidden. Every location-permission outcome below shows the bottom
 * bar again.
 */
package com.zalnezo.ui.run

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearSnapHelper
import com.zenderio.toolkit.kotlin.GlobalListItemListener
import com.zenderio.toolkit.kotlin.UI.BaseClasses.SimpleBaseListItemHolder
import com.zenderio.toolkit.kotlin.UI.RecyclerView.AbstractAdapterDelegate
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import com.zenderio.toolkit.kotlin.Utils.extensions.valid
import com.zenderio.toolkit.kotlin.animation.recyclerview.RvAnimationAdapter
import com.zalnezo.data.opportunities.models.LandingPageSection
import com.zalnezo.data.opportunities.models.OpportunityDataInterface
import com.zalnezo.data.run.RunLocationType
import com.zalnezo.shared.R
import com.zalnezo.ui.base.GeneralTheme
import com.zalnezo.ui.home.section.SectionDetailsActivity
import com.zalnezo.ui.home.start.elements.HomeSectionTitleItemData
import com.zalnezo.ui.opportunities.overview.OpportunityActivity
import com.zalnezo.ui.run.guided_runs.GuidedRunListItem
import com.zalnezo.ui.run.guided_runs.GuidedRunListItemData
import com.zalnezo.ui.run.guided_runs.GuidedRunListTail
import com.zalnezo.ui.run.guided_runs.GuidedRunListTailData
import com.zalnezo.ui.run.guided_runs.GuidedRunsViewModel
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbar
import com.zalnezo.ui.shared.navigation.toolbar.ToolbarAction
import com.zalnezo.ui.shared.navigation.toolbar.getToolbar
import com.zalnezo.utils.extensions.startIntentViewActivity
import com.zalnezo.utils.extensions.getStatusBarHeight
import com.zalnezo.utils.extensions.addMargin
import com.zalnezo.utils.extensions.makeVisible
import com.zalnezo.utils.extensions.show
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Logger

@AndroidEntryPoint
class RunCreateFragment : Hilt_RunCreateFragment() {

    companion object {
        /**
         * The run type is stored under "keyRunType", so any code that reads these arguments must
         * use the same key.
         */
        fun newInstance(runType: RunType) = RunCreateFragment().apply {
            arguments = bundleOf("keyRunType" to runType)
        }
    }

    private val viewModel: GuidedRunsViewModel by viewModels()
    override val locationStatusViewModel: LocationStatusViewModel by viewModels()

    /**
     * Does nothing while the fragment is detached. A run with a valid URL is opened through a view
     * intent, and otherwise falls back to the opportunity screen for that data.
     */
    private fun openGuidedRun(data: OpportunityDataInterface) {
        activity?.let {
            if (data.data.url.valid()) {
                // Any exception from parsing or launching the URL is discarded, so a bad link
                // leaves the screen as it is instead of crashing it.
                runCatching {
                    it.startIntentViewActivity(Uri.parse(data.data.url!!), "")
                }
            } else {
                OpportunityActivity.build(data)
                    .startWith(it)
            }
        }
    }

    /**
     * These getters cast parentFragment again on each access. When the parent does not implement
     * the interface they return null, and every call through them silently does nothing.
     */
    private val navigation: ViewNavigation? get() = parentFragment as? ViewNavigation
    private val visibilityTrigger: VisibilityTrigger? get() = parentFragment as? VisibilityTrigger
    private val workoutBottomControlInteractions: WorkoutBottomControlInteractions?
        get() = parentFragment as? WorkoutBottomControlInteractions


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBottomBar()
        // Rows are routed by type check: GuidedRunListItemData gets a run row, and
        // GuidedRunListTailData gets the tail row, which opens the full section.
        binding?.rvGuidedRuns?.adapter = ToolkitDelegationAdapter()
            .addDelegate(AbstractAdapterDelegate({ GuidedRunListItem(it) },
                { item: Any? -> item is GuidedRunListItemData },
                object : GlobalListItemListener<SimpleBaseListItemHolder> {
                    override fun onListItemClick(holder: SimpleBaseListItemHolder?) {
                        (holder?.mData as? GuidedRunListItemData)?.data?.let {
                            openGuidedRun(it)
                        }
                    }
                }))
            .addDelegate(AbstractAdapterDelegate({ GuidedRunListTail(it) },
                { item: Any? -> item is GuidedRunListTailData },
                object : GlobalListItemListener<SimpleBaseListItemHolder> {
                    override fun onListItemClick(holder: SimpleBaseListItemHolder?) {
                        openGuidedRunsSection()
                    }
                }))

        // Snaps the list so one item settles in place after a scroll or fling.
        LinearSnapHelper().attachToRecyclerView(binding?.rvGuidedRuns)

        // Pushes the title down by the status bar height so it is not drawn beneath the status
        // bar.
        binding?.guidedRunsTitle?.addMargin(top = context?.getStatusBarHeight())
        binding?.guidedRunsTitle?.setOnClickListener {
            openGuidedRunsSection()
        }
    }

    override fun onResume() {
        super.onResume()
        // The toolbar is set up on every resume, not only once, so it is restored whenever this
        // fragment comes back to the foreground.
        setupToolbar()
    }

    private fun setupBottomBar() {
        // Intro mode is switched on first, then the end button is pointed at startCreateRun for
        // this fragment.
        workoutBottomControlInteractions?.setRunIntroMode(true)
        workoutBottomControlInteractions?.setOnEndButtonClick { startCreateRun() }
    }

    override fun createRun() {
        // Opens a simple run with both leading arguments null and the currently active run type.
        navigation?.openSimpleRun(null, null, activeRunType)
    }

    override fun interceptLocationPermissionDenied() {
        visibilityTrigger?.showBottomBar()
    }

    override fun interceptGpsEnabled() {
        visibilityTrigger?.showBottomBar()
        // Enabling GPS also reapplies intro mode and the end-button handler, besides showing the
        // bar.
        setupBottomBar()
    }

    override fun interceptOpenSettingsDenied() {
        visibilityTrigger?.showBottomBar()
    }

    override fun setupToolbar() {
        getToolbar()?.customToolbar?.makeVisible()
        getToolbar()?.setToolbarStartAction(ToolbarAction.ADD_MANUAL_RUN)
        getToolbar()?.setToolbarEndAction(null)
        getToolbar()?.setToolbarTitle("")
        getToolbar()?.customToolbar?.setColorTheme(CustomToolbar.ToolbarColorTheme.TRANSPARENT_WHITE)
    }

    override fun notifySelectedRunType(runLocationType: RunLocationType) {
        navigation?.notifySelectedRunType(runLocationType)
    }

    override fun onBindViewModel() {
        super.onBindViewModel()
        // The second lambda handles data and the third only logs a load error, leaving the views
        // in their current state.
        bind(viewModel.getGuidedRuns(), {
            binding?.guidedRunsTitle?.show(it.valid())
            binding?.rvGuidedRuns?.show(it.valid())
            if (it.valid()) {
                binding?.guidedRunsTitle?.mData =
                    HomeSectionTitleItemData(R.string.run_guided_runs_title)
                        .apply { theme = GeneralTheme.LIGHT }
                // the delegation adapter may be wrapped in an animation adapter
                var adapter = binding?.rvGuidedRuns?.adapter
                if (adapter is RvAnimationAdapter) {
                    // Unwraps the animation adapter so the items reach the delegation adapter
                    // underneath it.
                    adapter = adapter.mAdapter
                }
                // If the adapter is neither type, the new items are dropped without notice.
                if (adapter is ToolkitDelegationAdapter) {
                    adapter.setItems(it.toMutableList())
                }
            }
        }, { Logger.e("Error loading guided runs") })
    }

    private fun openGuidedRunsSection() {
        // The title click and the tail row both lead here, opening the guided-run landing section.
        SectionDetailsActivity.show(pumaBaseActivity, LandingPageSection.guidedRunSection)
    }
}
