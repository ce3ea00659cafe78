/*
 * Lets the user choose a measurement system from a selectable list and save it. The view model's
 * UI model arrives in uiUpdated, which records the system in effect when the screen opened
 * (firstUnit) and the currently selected item. A row tap goes to invalidateRV, which moves the
 * selection flag, stores the new choice and enables the toolbar's end action only when the choice
 * differs from firstUnit. onDone saves the choice through the view model, showing loading until it
 * closes the screen or shows the error.
 */
package com.zalnezo.ui.profile.settings.section.units

import androidx.fragment.app.viewModels
import com.zenderio.toolkit.kotlin.GlobalListItemListener
import com.zenderio.toolkit.kotlin.UI.BaseClasses.SimpleBaseListItemHolder
import com.zenderio.toolkit.kotlin.UI.RecyclerView.AbstractAdapterDelegate
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import com.zenderio.toolkit.kotlin.animation.recyclerview.RvAnimationAdapter
import com.zalnezo.data.user.model.MeasurementSystem
import com.zalnezo.shared.R
import com.zalnezo.ui.base.LoadingInterface
import com.zalnezo.ui.profile.settings.section.list.ProfileSectionListUiModel
import com.zalnezo.ui.shared.list.SelectableListItem
import com.zalnezo.ui.shared.navigation.toolbar.getToolbar
import com.zalnezo.utils.tracking.analytics.AnalyticsView
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileSectionUnitsFragment : Hilt_ProfileSectionUnitsFragment<ProfileSectionUnitsViewModel>(),
    AnalyticsView {
    override val viewModel: ProfileSectionUnitsViewModel by viewModels()
    override val analyticsScreen: AnalyticsScreen = AnalyticsScreen.SETTINGS_UNITS
    override val titleRes: Int = R.string.settings_cell_units
    override val descriptionRes: Int = 0

    /**
     * Rows holding a Units item are drawn as SelectableListItem, and a tap passes that row's Units
     * to invalidateRV.
     */
    override val rvDelegates: Array<AbstractAdapterDelegate<*>> = arrayOf(
        // General item
        AbstractAdapterDelegate(
            {
                SelectableListItem(it)
            },
            { item ->
                item is Units
            },
            object : GlobalListItemListener<SimpleBaseListItemHolder> {
                override fun onListItemClick(viewHolder: SimpleBaseListItemHolder?) {
                    (viewHolder?.mData as Units?)
                        ?.let { invalidateRV(it) }
                }
            }
        )
    )

    private var firstUnit: MeasurementSystem? = null
    private var selectedUnit: Units? = null

    fun invalidateRV(unit: Units) {
        // Unselect others
        val adapter = binding?.recyclerView?.adapter
        // The list adapter may be wrapped in an RvAnimationAdapter, so it is unwrapped to reach
        // the item list; with any other adapter type no flags are changed.
        val delegationAdapter = when (adapter) {
            is RvAnimationAdapter -> adapter.mAdapter as? ToolkitDelegationAdapter
            is ToolkitDelegationAdapter -> adapter
            else -> null
        }
        // Matching is by system, so the tapped row ends up the only selected one even if it is a
        // different instance from the stored item.
        delegationAdapter
            ?.items?.forEach { item ->
                (item as? Units)?.let { it.selected = it.system == unit.system }
            }

        selectedUnit = unit

        // Activate save button
        getToolbar(this)?.isEndActionEnabled = selectedUnit?.system != firstUnit

        // Refresh
        binding?.recyclerView?.adapter?.notifyDataSetChanged()
    }

    override fun uiUpdated(uiModel: ProfileSectionListUiModel) {
        // firstUnit is captured only once, from the user's stored setting or else the preselected
        // item; if both are null it stays null and the next update tries again.
        if(firstUnit == null) firstUnit = uiModel.user.settings?.measurementSystem
            ?: uiModel.rvItems.mapNotNull { it as? Units }.firstOrNull { it.selected }?.system

        // Remember the selected unit, if any
        uiModel.rvItems
            .mapNotNull { it as? Units }
            .filter { it.selected }
            .forEach { selectedUnit = it }

        // Activate save button if something has changed
        getToolbar(this)?.isEndActionEnabled = selectedUnit?.system != firstUnit
    }

    /**
     * Saving happens only while the end action is enabled and a unit is known.
     */
    override fun onDone() {
        // Only save when the save button is enabled
        if (getToolbar(this)?.isEndActionEnabled != true) return

        // Check that unit attached
        val unit = selectedUnit ?: return

        (activity as? LoadingInterface)?.setLoading()

        // Save the selected unit
        bind(
            single = viewModel.saveSettings(unit),
            onNext = {
                // Stop spinning
                (activity as? LoadingInterface)?.setLoading(false)
                // Close activity
                pumaBaseActivity?.finishWithReveal()
            },
            onError = {
                (activity as? LoadingInterface)?.setLoading(false)
                // Display error
                pumaBaseActivity?.showError(it)
            }
        )
    }
}
