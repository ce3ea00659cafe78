/*
 * Serves goals by passing get straight to the goals API, without caching or mapping the result.
 */
package com.zalnezo.data.goals.remote

import com.zalnezo.data.base.BaseDataSourceInterface
import com.zalnezo.data.goals.models.Goal
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GoalRemoteDataSource @Inject constructor(private val goalsApi: GoalsApi) : BaseDataSourceInterface<Goal> {
    override fun get(): Flowable<List<Goal>> {
        return goalsApi.get()
    }

}
