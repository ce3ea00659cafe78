/*
 * Wraps a MeasurementSystem as a selectable list row, with its translated name, no description and
 * a mutable selection flag.
 */
package com.zalnezo.ui.profile.settings.section.units

import com.zalnezo.data.user.model.MeasurementSystem
import com.zalnezo.ui.shared.list.SelectableItem

class Units(
    val system: MeasurementSystem
) : SelectableItem {
    override val name: String = system.translatedName()
    override val description: String? = null
    override var selected: Boolean = false

    /**
     * Equality and hashCode use only system and ignore selected, so a selected and an unselected
     * METRIC item compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Units) return false
        return system == other.system
    }

    override fun hashCode(): Int {
        return system.hashCode()
    }

    override fun toString(): String {
        return "Units(system=$system)"
    }

    companion object {
        /**
         * Each access returns a new instance, so setting selected on one list never affects
         * another.
         */
        val METRIC get() = Units(MeasurementSystem.METRIC)
        val IMPERIAL get() = Units(MeasurementSystem.IMPERIAL)
    }
}
