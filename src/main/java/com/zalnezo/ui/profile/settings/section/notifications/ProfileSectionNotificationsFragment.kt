/*
 * Shows a notification settings list made of group headers and toggle rows, and uses the toolbar's
 * end action as a done button. Changing any toggle enables that action. Each new UI model disables
 * it again. onDone saves the settings and closes the screen only while the action is enabled.
 */
package com.zalnezo.ui.profile.settings.section.notifications

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.zenderio.toolkit.kotlin.UI.RecyclerView.AbstractAdapterDelegate
import com.zalnezo.data.settings.SettingsItemAction
import com.zalnezo.data.settings.SettingsItemGroup
import com.zalnezo.shared.R
import com.zalnezo.ui.profile.settings.section.list.ProfileSectionListUiModel
import com.zalnezo.ui.run.settings.SettingsClickListener
import com.zalnezo.ui.shared.navigation.toolbar.getToolbar
import com.zalnezo.ui.shared.settings.viewholders.GroupHolder
import com.zalnezo.ui.shared.settings.viewholders.InteractiveSettingsHolder
import com.zalnezo.utils.extensions.setMargin
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileSectionNotificationsFragment :
    Hilt_ProfileSectionNotificationsFragment<ProfileSectionNotificationsViewModel>(),
    SettingsClickListener {
    override val viewModel: ProfileSectionNotificationsViewModel by viewModels()
    override val descriptionRes = -1
    override val titleRes = R.string.settings_cell_notification
    /**
     * Rows whose item is a SettingsItemGroup get a GroupHolder. SettingsItemAction rows get an
     * InteractiveSettingsHolder, and this fragment is passed to that delegate as its
     * SettingsClickListener.
     */
    override val rvDelegates: Array<AbstractAdapterDelegate<*>> = arrayOf(
        AbstractAdapterDelegate(
            { context: Context -> GroupHolder(context) },
            { it is SettingsItemGroup }
        ),
        AbstractAdapterDelegate(
            { context: Context -> InteractiveSettingsHolder(context) },
            { it is SettingsItemAction },
            this
        )
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When binding is null, the padding and margin reset is skipped.
        binding?.run {
            parentView.setPadding(0, 0, 0, 0)
            recyclerView.setMargin(top = 0)
        }
    }

    /**
     * The model's content is ignored here. Disabling the end action after each update means
     * freshly loaded settings cannot be submitted until a toggle changes.
     */
    override fun uiUpdated(uiModel: ProfileSectionListUiModel) {
        val toolbar = getToolbar() ?: return

        toolbar.isEndActionEnabled = false
    }

    override fun onDone() {
        val toolbar = getToolbar() ?: return

        // The comparison with true means the save and close are skipped when the flag is null as
        // well as when it is false.
        if (toolbar.isEndActionEnabled == true) {
            viewModel.updateSettings()

            pumaBaseActivity?.finishWithReveal()
        }
    }

    /**
     * The row and the callback are not used here. Any check change only unlocks the done action.
     */
    override fun onCheckChanged(row: SettingsItemAction, func: (Any?) -> Unit) {
        val toolbar = getToolbar() ?: return

        toolbar.isEndActionEnabled = true
    }

    override fun onListItemClick(item: InteractiveSettingsHolder) {}
}
