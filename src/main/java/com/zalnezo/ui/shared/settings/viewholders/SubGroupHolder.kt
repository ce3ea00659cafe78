/*
 * Shows a settings subgroup header: a linear list item that inflates its own layout binding and,
 * when a SettingsItemSubGroup is bound, sets settingsTitle from its title.
 */
package com.zalnezo.ui.shared.settings.viewholders

import android.content.Context
import com.zalnezo.data.settings.SettingsItemSubGroup
import com.zalnezo.databinding.ElementSettingsSubgroupBinding
import com.zalnezo.utils.binding.BoundSimpleLinearListItem

class SubGroupHolder(context: Context?) : BoundSimpleLinearListItem<ElementSettingsSubgroupBinding, SettingsItemSubGroup>(context, inflate = ElementSettingsSubgroupBinding::inflate){
	override fun ElementSettingsSubgroupBinding.onDataReady(data: SettingsItemSubGroup) {
		binding.settingsTitle.setText(data.title)
	}
}
