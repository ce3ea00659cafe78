/*
 * Shows the coaching voice choices as a selectable list, marks the row the user taps, and saves
 * that voice when the user is done. Items from the view model seed the remembered selection. A tap
 * re-marks every row by name and remembers the tapped voice. onDone passes the remembered voice to
 * the view model and closes the activity, and it does neither if no voice was ever selected.
 */
package com.zalnezo.ui.profile.settings.section.voice

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.zenderio.toolkit.kotlin.GlobalListItemListener
import com.zenderio.toolkit.kotlin.UI.BaseClasses.SimpleBaseListItemHolder
import com.zenderio.toolkit.kotlin.UI.RecyclerView.AbstractAdapterDelegate
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import com.zenderio.toolkit.kotlin.animation.recyclerview.RvAnimationAdapter
import com.zalnezo.shared.R
import com.zalnezo.ui.profile.settings.section.list.ProfileSectionListUiModel
import com.zalnezo.ui.shared.list.SelectableItem
import com.zalnezo.ui.shared.list.SelectableListItem
import com.zalnezo.utils.tracking.analytics.AnalyticsView
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileSectionVoiceFragment :
    Hilt_ProfileSectionVoiceFragment<ProfileSectionVoiceViewModel>(),
    AnalyticsView {

    override val viewModel: ProfileSectionVoiceViewModel by viewModels()

    override val analyticsScreen: AnalyticsScreen = AnalyticsScreen.SETTINGS_COACHING_VOICE

    override val titleRes: Int = R.string.settings_cell_voice

    override val descriptionRes: Int = R.string.settings_coaching_voice_description

    /**
     * A single delegate draws each Voice item as a SelectableListItem, and a click on its holder
     * passes the bound Voice to invalidateRV.
     */
    override val rvDelegates: Array<AbstractAdapterDelegate<*>> =
        arrayOf(
            AbstractAdapterDelegate(
                { SelectableListItem(it) },
                { item -> item is Voice },
                object : GlobalListItemListener<SimpleBaseListItemHolder> {
                    override fun onListItemClick(holder: SimpleBaseListItemHolder?) {
                        (holder?.mData as Voice?)?.let(::invalidateRV)
                    }
                }
            )
        )

    fun invalidateRV(voice: Voice) {
        // Update model; the delegation adapter may be wrapped in an animation adapter
        val recyclerAdapter = binding?.recyclerView?.adapter
        // Unwraps the animation adapter to reach the delegation adapter's item list; with any
        // other adapter no row is re-marked, but the voice is still remembered.
        val adapter =
            when (recyclerAdapter) {
                is RvAnimationAdapter -> recyclerAdapter.mAdapter as? ToolkitDelegationAdapter
                is ToolkitDelegationAdapter -> recyclerAdapter
                else -> null
            }
        adapter?.items?.forEach { item ->
            (item as? SelectableItem)?.let { selectableItem ->
                selectableItem.selected = selectableItem.name == voice.name
            }
        }
        selectedVoice = voice

        // Refreshes through the adapter actually set on the view, which may be the wrapping
        // animation adapter.
        binding?.recyclerView?.adapter?.notifyDataSetChanged()
    }

    private var selectedVoice: Voice? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDone() {
        selectedVoice?.let {
            viewModel.saveSettings(it)
            // finish current activity
            pumaBaseActivity?.finishWithReveal()
        }
    }

    /**
     * Only ever sets a value: if no item arrives marked selected, an earlier choice stays in
     * place.
     */
    override fun uiUpdated(uiModel: ProfileSectionListUiModel) {
        uiModel.rvItems.forEach {
            (it as? Voice)?.let {
                if (it.selected) selectedVoice = it
            }
        }
    }
}
