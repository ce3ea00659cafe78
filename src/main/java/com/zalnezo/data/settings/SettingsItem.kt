/*
 * Base for settings rows. A resource title is resolved to a string once, through the application
 * context, and the string can be reassigned afterwards.
 */
package com.zalnezo.data.settings

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.zenderio.toolkit.kotlin.Utils.extensions.applicationContext

open class SettingsItem protected constructor(@IdRes val id: Int = -1, title: String) : SettingInterface {
    var title: String = title

    protected constructor(@IdRes id: Int = -1, @StringRes title: Int) : this(id, applicationContext.getString(title))

    /**
     * Only id counts for equality and hashing, so all rows that keep the default -1 compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if(other !is SettingsItem) return false
        return other.id == id
    }

    override fun hashCode(): Int {
        return id
    }
}
