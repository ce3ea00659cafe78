package com.zalnezo.ui.profile

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zalnezo.data.events.models.EventDomainModel
import java.util.Date

data class EventsUiModel(private val id: String,
                            private val startTime: Date,
                            private val imageUrl: String?,
                            private val title: String?,
                            private val location: String,
                            private val event: EventDomainModel) : ItemViewType{

    /**
     * A missing start time becomes the current time and a missing title an empty string; the cover
     * image may stay null.
     */
    constructor(event: EventDomainModel) : this(event.id, event.data.startTime ?: Date()
            , event.data.coverImageUrl, event.data.title ?: "", event.data.location, event)
}
