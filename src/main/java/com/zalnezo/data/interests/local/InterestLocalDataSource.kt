/*
 * Hands InterestDao to BaseLocalDataSource and also exposes the DAO's one-shot read, which
 * InterestDao adds beyond BaseDao.
 */
package com.zalnezo.data.interests.local

import com.zalnezo.data.base.BaseLocalDataSource
import com.zalnezo.data.interests.models.Interest
import io.reactivex.Maybe
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InterestLocalDataSource @Inject constructor(private val interestDao: InterestDao) : BaseLocalDataSource<Interest>(interestDao) {
    fun getMaybe(): Maybe<List<Interest>> = interestDao.getMaybe()
}
