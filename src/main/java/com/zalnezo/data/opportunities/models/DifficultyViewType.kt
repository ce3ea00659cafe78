/*
 * Wraps a Difficulty as a selectable list item. Its display name is resolved from string resources
 * on every read, and the filter wording is used when forFilter is set.
 */
package com.zalnezo.data.opportunities.models

import com.zalnezo.ui.shared.list.SelectableItem
import com.zalnezo.utils.extensions.asString

data class DifficultyViewType(var difficulty: Difficulty) : SelectableItem {

    companion object {
        /**
         * Builds new instances in enum order, each one unselected and with forFilter false.
         */
        fun all() = listOf(
            fromEnum(Difficulty.BEGINNER),
            fromEnum(Difficulty.INTERMEDIATE),
            fromEnum(Difficulty.ADVANCED)
        )

        private fun fromEnum(difficulty: Difficulty) = DifficultyViewType(difficulty)
    }

    var forFilter = false
    override var selected = false
    override var description: String? = null
    /**
     * The setter ignores assignments, so the name always follows difficulty and forFilter.
     */
    override var name: String
        get() = difficulty.let {
            when {
                forFilter -> it.getFilterStringRes().asString()
                else -> it.getStringRes().asString()
            }
        }
        set(_) {}
}
