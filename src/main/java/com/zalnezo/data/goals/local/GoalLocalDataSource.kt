/*
 * Hands the goal DAO to the shared local data source base, adding no behaviour of its own.
 */
package com.zalnezo.data.goals.local

import com.zalnezo.data.base.BaseLocalDataSource
import com.zalnezo.data.goals.models.Goal
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GoalLocalDataSource @Inject constructor(goalDao: GoalDao)  : BaseLocalDataSource<Goal>(goalDao)
