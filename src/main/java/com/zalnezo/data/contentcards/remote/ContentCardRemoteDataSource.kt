/*
 * Fetches a content card by id through the API and maps the network entity to its domain model,
 * passing request errors down the Single unchanged.
 */
package com.zalnezo.data.contentcards.remote

import com.zalnezo.data.contentcards.models.ContentCardDomainModel
import com.zalnezo.data.contentcards.models.ContentCardNetworkEntity
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ContentCardRemoteDataSource @Inject constructor(
    private val api: ContentCardApi
) {
    fun get(id: String): Single<ContentCardDomainModel> {
        return api.get(id).map(ContentCardNetworkEntity::toDomainModel)
    }
}
