/*
 * Bind data for the loading placeholder, carrying only the section type, which is CARD by default.
 */
package com.zalnezo.ui.home.start.elements

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zalnezo.data.opportunities.models.LandingPageSectionType

class HomeItemLoadingData(
    val type: LandingPageSectionType = LandingPageSectionType.CARD
) : ItemViewType {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is HomeItemLoadingData) {
            return false
        }
        // Two placeholders are equal exactly when their types match, and hashCode uses the same
        // field.
        if (type != other.type) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }

    override fun toString(): String {
        return "HomeItemLoadingData(type=$type)"
    }
}
