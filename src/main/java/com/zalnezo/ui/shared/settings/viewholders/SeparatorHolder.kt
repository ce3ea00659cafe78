/*
 * Shows a settings separator row: it inflates its own layout binding, and onDataReady leaves the
 * views as inflated because nothing from a SettingsItemSeparator is displayed.
 */
package com.zalnezo.ui.shared.settings.viewholders

import android.content.Context
import com.zalnezo.data.settings.SettingsItemSeparator
import com.zalnezo.databinding.ElementSettingsSeparatorBinding
import com.zalnezo.utils.binding.BoundSimpleLinearListItem

class SeparatorHolder(context: Context?) : BoundSimpleLinearListItem<ElementSettingsSeparatorBinding, SettingsItemSeparator>(context, inflate = ElementSettingsSeparatorBinding::inflate){
	override fun ElementSettingsSeparatorBinding.onDataReady(data: SettingsItemSeparator) {
	}
}
