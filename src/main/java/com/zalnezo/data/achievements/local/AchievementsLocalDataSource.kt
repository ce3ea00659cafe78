/*
 * Passes each call straight to AchievementsDao and returns the DAO's Rx type unchanged, so
 * database work starts only on subscription.
 */
package com.zalnezo.data.achievements.local

import com.zalnezo.data.challenges.model.Achievement
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AchievementsLocalDataSource @Inject constructor(private val dao: AchievementsDao) {

    val all: Single<List<Achievement>>
        get() = dao.get()

    operator fun get(id: String): Single<Achievement> {
        return dao.get(id)
    }

    /**
     * Replaces the whole table with data, whereas save upserts a single row and leaves the others
     * in place.
     */
    fun saveAll(data: List<Achievement>): Completable {
        return dao.addAll(data)
    }

    fun save(data: Achievement): Completable {
        return dao.insert(data)
    }

    fun remove(data: Achievement): Completable {
        return dao.delete(data)
    }

    fun clear(): Completable {
        return dao.clear()
    }


}
