/*
 * Action row that also holds another action in a mutable field. The remaining arguments pass to
 * SettingsItemAction, with extraTextRes left at 0.
 */
package com.zalnezo.data.settings

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class SettingsDependentItemAction(var dependentItemAction: SettingsItemAction, id: Int = -1, @StringRes title: Int = 0, @DrawableRes imageRes: Int = 0, toggleValue: Boolean? = null, buttonWithText: String? = null, enabled: Boolean = true) : SettingsItemAction(id, title, imageRes, toggleValue = toggleValue, buttonWithText = buttonWithText, enabled = enabled)
