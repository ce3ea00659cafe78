/*
 * Shows a settings group header row: a linear list item that inflates its own layout binding and,
 * when a SettingsItemGroup is bound, sets settingsTitle from its title.
 */
package com.zalnezo.ui.shared.settings.viewholders

import android.content.Context
import com.zalnezo.data.settings.SettingsItemGroup
import com.zalnezo.databinding.ElementSettingsGroupBinding
import com.zalnezo.utils.binding.BoundSimpleLinearListItem

class GroupHolder(context: Context?) : BoundSimpleLinearListItem<ElementSettingsGroupBinding, SettingsItemGroup>(context, inflate = ElementSettingsGroupBinding::inflate){
	override fun ElementSettingsGroupBinding.onDataReady(data: SettingsItemGroup) {
		binding.settingsTitle.setText(data.title)
	}
}
