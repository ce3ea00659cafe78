/*
 * Binds the interest local and remote data sources into a BaseRepository and supplies only the
 * list-to-array conversion it needs.
 */
package com.zalnezo.data.interests

import com.zalnezo.data.base.BaseRepository
import com.zalnezo.data.interests.local.InterestLocalDataSource
import com.zalnezo.data.interests.models.Interest
import com.zalnezo.data.interests.remote.InterestRemoteDataSource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InterestRepository @Inject constructor(
        localDataSource: InterestLocalDataSource,
        remoteDataSource: InterestRemoteDataSource
) : BaseRepository<Interest>(localDataSource, remoteDataSource) {
    /**
     * Keeps the list order, so an empty list gives an empty array.
     */
    override fun mapToArray(data: List<Interest>): Array<Interest> = data.toTypedArray()
}
