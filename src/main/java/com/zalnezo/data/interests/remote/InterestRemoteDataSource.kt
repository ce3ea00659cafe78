/*
 * Adapts the Retrofit interests call to the generic data-source contract as one injected instance,
 * passing the API stream through without caching or mapping.
 */
package com.zalnezo.data.interests.remote

import com.zalnezo.data.base.BaseDataSourceInterface
import com.zalnezo.data.interests.models.Interest
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InterestRemoteDataSource @Inject constructor(private val interestsApi: InterestsApi) :
    BaseDataSourceInterface<Interest> {

    override fun get(): Flowable<List<Interest>> = interestsApi.get()
}
