/*
 * Wraps the event DAO, converting between domain models and Room entities in both directions on
 * every call.
 */
package com.zalnezo.data.events.local

import com.zalnezo.data.events.models.EventDomainModel
import com.zalnezo.data.events.models.EventRoomEntity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EventLocalDataSource @Inject constructor(
    private val eventDao: EventDao
) {

    fun get() = eventDao.get().map { it.map { event -> event.toDomainModel() } }

    fun get(id: String) = eventDao.get(id).map { it.toDomainModel() }

    fun create(event: EventDomainModel) = eventDao.insert(EventRoomEntity.fromDomainModel(event))

    /**
     * Room deletes by primary key, so the row matching the converted entity's key is removed.
     */
    fun remove(event: EventDomainModel) = eventDao.delete(EventRoomEntity.fromDomainModel(event))

    fun clear() = eventDao.clear()

}
