/*
 * Holds the options and mutable text state that one SearchBar renders.
 */
package com.zalnezo.ui.home.searchbar

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zalnezo.ui.base.GeneralTheme

data class SearchBarData(
    val theme: GeneralTheme,
    val filter: Boolean,
    val backButtonWithContent: Boolean,
    var hint: String,
    var content: String
) : ItemViewType {

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var backButton: Boolean = false

    fun reset() {
        backButton = false
        content = ""
    }
}
