/*
 * Binds a settings row that shows either a switch or a go button, plus an optional icon, extra
 * text, trailing label and divider. For switch rows, a checked-change listener writes the new
 * value into the bound data, hands it to the SettingsClickListener, and applies the toggleValue of
 * the result that the callback returns. onClick turns a row tap into a switch flip for enabled
 * switch rows, which runs that same listener.
 */
package com.zalnezo.ui.shared.settings.viewholders

import com.zalnezo.ui.run.settings.SettingsClickListener
import android.content.Context
import android.view.View
import com.zenderio.toolkit.kotlin.Utils.extensions.valid
import com.zenderio.toolkit.kotlin.Utils.extensions.visibleIfTrue
import com.zalnezo.data.settings.SettingsDependentItemAction
import com.zalnezo.data.settings.SettingsItemAction
import com.zalnezo.databinding.ElementSettingsToggleBinding
import com.zalnezo.utils.binding.BoundConstraintListItem
import com.zalnezo.utils.extensions.show

class InteractiveSettingsHolder(context: Context?) : BoundConstraintListItem<ElementSettingsToggleBinding, SettingsItemAction>(context, inflate = ElementSettingsToggleBinding::inflate) {

	override fun ElementSettingsToggleBinding.onDataReady(data: SettingsItemAction) {
		binding.settingTitle.text = data.title

		when (data){
			is SettingsDependentItemAction -> {
				// A dependent item's switch is enabled and checked only while its parent item's
				// toggleValue is true; null counts as false.
				if(data.dependentItemAction.toggleValue == true){
					binding.settingSwitch.isEnabled = true
					binding.settingSwitch.setCheckedNoNotify(true)
				}else{
					binding.settingSwitch.isEnabled = false
					binding.settingSwitch.setCheckedNoNotify(false)
				}
			}
			else-> binding.settingSwitch.isEnabled = true
		}

		// An id of zero or below means there is no icon, so the view is hidden; the extra text
		// below follows the same rule.
		if(data.imageRes > 0){
			binding.settingsIcon.show()
			binding.settingsIcon.setImageResource(data.imageRes)
		}else{
			binding.settingsIcon.show(false)
		}
		if(data.extraTextRes > 0){
			binding.tvExtraText.show()
			binding.tvExtraText.setText(data.extraTextRes)
		}else{
			binding.tvExtraText.show(false)
		}
		if(data.isToggle) {
			binding.settingExtra.show(false)
			binding.settingSwitch.isClickable = data.enabled
			binding.settingSwitch.show()
			binding.goButton.show(false)
			binding.settingSwitch.setCheckedNoNotify(data.toggleValue == true)
			// The listener reads mData when it fires, not the data bound here.
			binding.settingSwitch.setOnCheckedChangeListener { _, isChecked -> mData?.let { data ->
				// A disabled item reverts the switch instead of reporting the change
				if(!data.enabled) {
					binding.settingSwitch.setCheckedNoNotify(!isChecked)
					return@setOnCheckedChangeListener
				}
				// Only real changes are reported; if the callback's result is not a
				// SettingsItemAction, the stored value becomes null and the switch shows off.
				if(data.toggleValue != isChecked) {
					data.toggleValue = isChecked
					(mListener as? SettingsClickListener)?.onCheckChanged(data) { result: Any? ->
						mData?.toggleValue = (result as? SettingsItemAction)?.toggleValue
						binding.settingSwitch.setCheckedNoNotify(mData?.toggleValue == true)
					}
				}
			} }
		}else{
			binding.settingSwitch.show(false)
			binding.goButton.show()
			binding.settingExtra.show(data.buttonWithText.valid())
			binding.settingExtra.text = data.buttonWithText ?: ""
		}
		binding.divider.visibleIfTrue(data.divider)
	}

	override fun onClick(v: View?) {
		val binding = binding ?: return
		// Tapping the row flips the switch for enabled toggle items
		if(mData?.isToggle == true && mData?.enabled == true && binding.settingSwitch.isEnabled) {
			binding.settingSwitch.isChecked = !binding.settingSwitch.isChecked
		}else {
			super.onClick(v)
		}
	}
}
