/*
 * Title data for a section header. It carries mutable spacing, loading and theme flags that
 * HomeSectionTitleItem reads when it binds.
 */
package com.zalnezo.ui.home.start.elements

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zenderio.toolkit.kotlin.Utils.extensions.applicationContext
import com.zalnezo.ui.base.GeneralTheme

class HomeSectionTitleItemData(val title: String?, @DrawableRes val iconRes: Int? = null) : ItemViewType {
    var moreTopSpacing = true
    var loading = false
    var theme = GeneralTheme.DARK

    /**
     * Resolves the string resource through applicationContext once, at construction time.
     */
    constructor(@StringRes titleRes: Int, @DrawableRes iconRes: Int? = null) : this(applicationContext.getString(titleRes), iconRes)

    /**
     * Sums the parts instead of combining them with a multiplier. It agrees with equals, which
     * also ignores iconRes and theme.
     */
    override fun hashCode() = (title?.hashCode() ?: 0) + moreTopSpacing.hashCode() + loading.hashCode()

    /**
     * Two items that differ only in iconRes or theme still count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other != null && other is HomeSectionTitleItemData) {
            if (title == other.title && moreTopSpacing == other.moreTopSpacing && loading == other.loading) return true
        }
        return false
    }

    override fun toString(): String {
        return "HomeSectionTitleItemData(title=$title, iconRes=$iconRes)"
    }
}
