/*
 * Serves achievement lists by combining a remote API, a local table and an in-memory
 * BehaviorProcessor. getMyAchievements re-runs its source choice on each emission of
 * refreshSubject. Offline it reads the local table. Online it replays the in-memory list unless it
 * is marked dirty; otherwise it fetches remotely, pushes the result into the processor and
 * replaces the table. Another user's achievements come straight from the profile API, with no
 * caching.
 */
package com.zalnezo.data.achievements

import android.content.Context
import com.zenderio.toolkit.kotlin.Utils.extensions.isOnline
import com.zalnezo.data.achievements.local.AchievementsLocalDataSource
import com.zalnezo.data.challenges.model.Achievement
import com.zalnezo.data.profiles.remote.ProfileApi
import com.zalnezo.data.user.remote.UserAppApi
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.processors.BehaviorProcessor
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AchievementsRepository @Inject constructor(
    private val local: AchievementsLocalDataSource,
    private val remote: UserAppApi,
    private val remoteProfile : ProfileApi,
    private val context: Context

) {
    //region attrs
    private var cachedProcessor: BehaviorProcessor<List<Achievement>>? = null

    /**
     * Starts with true, so the first subscription picks a source at once; refresh emits again to
     * pick a new source.
     */
    private val refreshSubject = BehaviorProcessor.createDefault(true)
    /**
     * While true, shouldReturnCached is false even when the processor holds a list, so the next
     * source choice goes to the network.
     */
    private var cacheIsDirty = false

    //endregion
    //region getters
    private val cached: BehaviorProcessor<List<Achievement>>?
        get() {
            if (cachedProcessor == null) {
                cachedProcessor = BehaviorProcessor.create()
            }
            return cachedProcessor
        }

    /**
     * True only when the cache is not dirty and the processor has received at least one list.
     */
    private val shouldReturnCached: Boolean
        get() = !cacheIsDirty && cached != null && cached!!.hasValue()
    //endregion

    //region cache
    private fun updateCache(data: List<Achievement>) {
        cacheIsDirty = false
        cached?.onNext(data)
    }

    //endregion

    fun getUserAchievements(userId: String): Single<List<Achievement>> {
        return remoteProfile.getUserAchievements(userId)
    }
    //region data
    fun getMyAchievements(): Flowable<List<Achievement>> {
        return refreshSubject.switchMap { initialLoad ->
            if (!context.isOnline()) {
                local.all.toFlowable()
            } else if (shouldReturnCached)
                // The switchMap keeps this subscription open, so later updateCache calls reach
                // current subscribers without another refresh.
                cached!!.hide()
            else {
                getAchievementsSingle().toFlowable()
            }
        }
    }

    /**
     * Only sets the flag, which takes effect at the next emission of refreshSubject.
     */
    fun invalidateCache() {
        cacheIsDirty = true
    }

    fun refresh() {
        cacheIsDirty = true
        refreshSubject.onNext(true)
    }
    /**
     * Steps run in order: the list is captured and pushed to memory, then saveAll replaces the
     * table, then the captured list is emitted. A save error still fails the Single after memory
     * was updated.
     */
    private fun getAchievementsSingle(): Single<List<Achievement>> {
        //trick to update cache from compose operator
        var result: List<Achievement> = emptyList()
        return remote.getMyAchievements()
            .doOnSuccess {
                result = it
                updateCache(it)
            }
            .flatMapCompletable { local.saveAll(it) }
            .toSingle { result }
    }
    //endregion
    fun reset(): Completable {
        // The flag is set now, while the table is cleared only when the returned Completable is
        // subscribed.
        cacheIsDirty = true
        return local.clear()
    }
}
