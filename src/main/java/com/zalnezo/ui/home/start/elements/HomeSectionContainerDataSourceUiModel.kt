/*
 * Holds one emission of section content: the opportunities to show and whether showing them should
 * animate. Equality covers both fields, so two emissions with equal lists and the same flag
 * compare equal.
 */
package com.zalnezo.ui.home.start.elements

import com.zalnezo.data.opportunities.models.OpportunityDataInterface

class HomeSectionContainerDataSourceUiModel(val data: List<OpportunityDataInterface>, val animate: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeSectionContainerDataSourceUiModel) return false

        if (data != other.data) return false
        if (animate != other.animate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data.hashCode()
        result = 31 * result + animate.hashCode()
        return result
    }

    override fun toString(): String {
        return "HomeSectionContainerDataSourceUiModel(data=$data, animate=$animate)"
    }
}
