/*
 * Shows the privacy options as a selectable list and saves the one the user picks. A tap on a row
 * reaches invalidateRV, which marks that row and stores it in selectedPrivacy. uiUpdated fills
 * selectedPrivacy from the item the view model already marked. onDone sends selectedPrivacy to the
 * view model, then closes the screen or shows the error.
 */
package com.zalnezo.ui.profile.settings.section.privacy

import androidx.fragment.app.viewModels

import com.zenderio.toolkit.kotlin.GlobalListItemListener
import com.zenderio.toolkit.kotlin.UI.BaseClasses.SimpleBaseListItemHolder
import com.zenderio.toolkit.kotlin.UI.RecyclerView.AbstractAdapterDelegate
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import com.zenderio.toolkit.kotlin.animation.recyclerview.RvAnimationAdapter
import com.zalnezo.shared.R
import com.zalnezo.ui.base.LoadingInterface
import com.zalnezo.ui.profile.settings.section.list.ProfileSectionListUiModel
import com.zalnezo.ui.shared.list.SelectableItem
import com.zalnezo.ui.shared.list.SelectableListItem
import com.zalnezo.utils.tracking.analytics.AnalyticsView
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileSectionPrivacyFragment : Hilt_ProfileSectionPrivacyFragment<ProfileSectionPrivacyViewModel>(), AnalyticsView {

    override val descriptionRes: Int = R.string.settings_privacy_description

    override val titleRes: Int = R.string.settings_cell_privacy

    /**
     * Rows whose item is a Privacy are drawn as SelectableListItem. The click listener casts the
     * row's bound data back to Privacy and does nothing when there is none.
     */
    override val rvDelegates: Array<AbstractAdapterDelegate<*>> = arrayOf(
            AbstractAdapterDelegate(::SelectableListItem, { it is Privacy }, object : GlobalListItemListener<SimpleBaseListItemHolder> {
                override fun onListItemClick(holder: SimpleBaseListItemHolder?) {
                    (holder?.mData as Privacy?)?.let {
                        invalidateRV(it)
                    }
                }
            }))

    override val viewModel: ProfileSectionPrivacyViewModel by viewModels()

    override val analyticsScreen: AnalyticsScreen = AnalyticsScreen.SETTINGS_PROFILE_PRIVACY

    /**
     * Stays null until a row is tapped or uiUpdated finds a selected item. While it is null,
     * onDone saves nothing.
     */
    private var selectedPrivacy: Privacy? = null

    // Marks only the item matching the chosen privacy as selected
    fun invalidateRV(privacy: Privacy) {
        // The adapter may sit inside an RvAnimationAdapter, so its inner adapter is tried first
        // and then the adapter itself. Rows match by name: tapping Public sets Public true and
        // Private false. If no adapter matches, no row changes, but selectedPrivacy is still set.
        binding?.recyclerView?.let {
            (it.adapter as? RvAnimationAdapter)?.mAdapter as? ToolkitDelegationAdapter
                    ?: it.adapter as? ToolkitDelegationAdapter
        }?.items?.forEach {
            (it as? SelectableItem)?.let { item ->
                item.selected = item.name == privacy.name
            }
        }
        selectedPrivacy = privacy
        binding?.recyclerView?.adapter?.let {
            it.notifyDataSetChanged()
        }
    }

    override fun uiUpdated(uiModel: ProfileSectionListUiModel) {
        // If several items are selected, the last one wins. If none is, the earlier value stays.
        uiModel.rvItems.forEach {
            if (it is Privacy && it.selected) {
                selectedPrivacy = it
            }
        }
    }

    override fun onDone() {
        val privacy: Privacy = selectedPrivacy ?: return

        (activity as? LoadingInterface)?.setLoading()
        // Loading is shown only when the activity implements LoadingInterface, and it is cleared
        // on both success and failure.
        bind(viewModel.saveSettings(privacy),
                {
                    (activity as? LoadingInterface)?.setLoading(false)
                    pumaBaseActivity?.finishWithReveal()
                },
                {
                    (activity as? LoadingInterface)?.setLoading(false)
                    pumaBaseActivity?.showError(it)
                }
        )
    }
}
