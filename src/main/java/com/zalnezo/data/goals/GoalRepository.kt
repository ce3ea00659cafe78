/*
 * Plugs the goal local and remote sources into the shared repository base and supplies its
 * list-to-array step.
 */
package com.zalnezo.data.goals

import com.zalnezo.data.base.BaseRepository
import com.zalnezo.data.goals.local.GoalLocalDataSource
import com.zalnezo.data.goals.models.Goal
import com.zalnezo.data.goals.remote.GoalRemoteDataSource
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Repository for goals, backed by a local and a remote data source.
 */
@Singleton
class GoalRepository @Inject constructor(
    localDataSource: GoalLocalDataSource,
    remoteDataSource: GoalRemoteDataSource
) : BaseRepository<Goal>(localDataSource, remoteDataSource) {

    /**
     * Copies each goal into a new array at its list index, so an empty list gives an empty array.
     */
    override fun mapToArray(data: List<Goal>): Array<Goal> {
        return Array<Goal>(data.size) { i -> data[i] }
    }
}
