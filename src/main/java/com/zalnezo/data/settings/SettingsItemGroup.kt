/*
 * Group header row, titled from a string or a resource, that keeps the default id -1.
 */
package com.zalnezo.data.settings

import androidx.annotation.StringRes

class SettingsItemGroup : SettingsItem {
    constructor(title: String) : super(title = title)

    constructor(@StringRes title: Int) : super(title = title)
}
