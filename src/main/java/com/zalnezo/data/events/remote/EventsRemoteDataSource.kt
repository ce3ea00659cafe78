/*
 * Wraps the events API, mapping each fetched network entity to a domain model and passing join and
 * leave through unchanged.
 */
package com.zalnezo.data.events.remote

import com.zalnezo.data.events.models.EventDomainModel
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EventsRemoteDataSource @Inject constructor(
    private val eventsApi: EventsApi
) {
    fun join(id: String): Completable = eventsApi.join(id)
    fun leave(id: String): Completable = eventsApi.leave(id)

    fun forCurrentUser(): Single<List<EventDomainModel>> = eventsApi.getForCurrentUser().map { it.map { it.toDomainModel() } }

    /**
     * Only this read is subscribed on the IO scheduler; the others run wherever the caller
     * subscribes.
     */
    fun getForUsers(userId: String): Single<List<EventDomainModel>> = eventsApi.getForUser(userId)
            .subscribeOn(Schedulers.io())
            .map { it.map { it.toDomainModel() } }
}
