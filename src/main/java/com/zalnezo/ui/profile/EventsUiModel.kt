/*
 * Flattens an event's nested data into a list row that keeps the source event, so rows can show
 * fields directly and still act on it.
 */
package com.zalnezo.ui.profile

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zalnezo.data.events.models.EventDomainModel
import java.util.Date

data class EventsUiModel(val id: String,
                            val startTime: Date,
                            val imageUrl: String?,
                            val title: String?,
                            val location: String,
                            val event: EventDomainModel) : ItemViewType{

    /**
     * A missing start time becomes the current time and a missing title becomes an empty string,
     * so rows built here never hold null for either.
     */
    constructor(event: EventDomainModel) : this(event.id, event.data.startTime ?: Date()
            , event.data.coverImageUrl, event.data.title ?: "", event.data.location, event)
}
