/*
 * Holds the callback that EventListItem's foreground layout invokes with the clicked row.
 */
package com.zalnezo.ui.profile.elements

import com.zenderio.toolkit.kotlin.GlobalListItemListener

class OnEventItemClick(val func: (EventListItem) -> Unit) : GlobalListItemListener<EventListItem> {
    override fun onListItemClick(item: EventListItem?) {

    }
}
