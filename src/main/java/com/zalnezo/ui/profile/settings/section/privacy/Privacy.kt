/*
 * Describes one privacy option for a selectable list, pairing its display text with the isPrivate
 * flag it stands for, and can be put in a Parcel.
 */
package com.zalnezo.ui.profile.settings.section.privacy

import android.os.Parcelable
import androidx.annotation.StringRes

import com.zenderio.toolkit.kotlin.Utils.extensions.applicationContext
import com.zalnezo.ui.shared.list.SelectableItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class Privacy(
        override val name: String,
        override val description: String?,
        val isPrivate: Boolean,
        override var selected: Boolean = false
) : Parcelable,
        SelectableItem {
    /**
     * Both string resources are read once, at construction, and selected starts as false.
     */
    constructor(@StringRes nameRes: Int, @StringRes descriptionRes: Int, isPrivate: Boolean) : this(applicationContext.getString(nameRes), applicationContext.getString(descriptionRes), isPrivate)
}
