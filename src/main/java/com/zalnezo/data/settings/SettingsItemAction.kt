/*
 * A row with an icon, extra text and enabled and divider flags. isToggle and isButton are fixed at
 * construction, so changing toggleValue or buttonWithText later does not update them.
 */
package com.zalnezo.data.settings

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

open class SettingsItemAction(id: Int = -1, @StringRes title: Int = 0, @DrawableRes val imageRes: Int = 0, @StringRes val extraTextRes: Int = 0, var toggleValue: Boolean? = null, var buttonWithText: String? = null, var enabled: Boolean = true, var divider: Boolean = true) : SettingsItem(id, title) {
    val isToggle = toggleValue != null
    val isButton = buttonWithText != null
}
