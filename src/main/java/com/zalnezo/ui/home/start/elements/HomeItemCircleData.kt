/*
 * Wraps an opportunity for a list item and derives its display fields from it once, at
 * construction.
 */
package com.zalnezo.ui.home.start.elements

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zalnezo.data.opportunities.models.OpportunityDataInterface

class HomeItemCircleData(val opportunity: OpportunityDataInterface) : ItemViewType {

    val imageUrl = opportunity.data.coverImageUrl
    val name = opportunity.data.title.orEmpty()
    /**
     * Interest names are joined by a comma and a space, so Yoga and Running give "Yoga, Running";
     * null interests give an empty string.
     */
    val details = opportunity.data.interests?.joinToString(", ") { it.name } ?: ""

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is HomeItemCircleData) {
            return false
        }
        // Equality rests only on the wrapped opportunity, since the derived fields follow from it.
        if (opportunity != other.opportunity) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return opportunity.hashCode()
    }

    override fun toString(): String {
        return "HomeItemCircleData(opportunity=$opportunity)"
    }
}
