/*
 * Serves the user's completed workouts from the cache, the local store or the server, and deletes
 * them from both stores. getUpdates returns the inherited cachedProcessor stream while the cache
 * is clean and valid. Offline it loads local rows into the cache. Online it fetches from the
 * server, saves the result locally, merges it with the local rows and pushes the merged list into
 * the cache. The delete methods change the cached score and the cache and log analytics as soon as
 * they are called. The Completable they return deletes the local row before the remote one.
 */
package com.zalnezo.data.workouts.completed

import android.content.Context

import androidx.room.EmptyResultSetException

import com.zenderio.toolkit.kotlin.Utils.extensions.isOnline
import com.zenderio.toolkit.kotlin.Utils.extensions.valid
import com.zalnezo.data.calendar.models.PlannedOpportunityDomainModel
import com.zalnezo.data.settings.train.RunSettingsRepository
import com.zalnezo.data.shared.error.RetrofitException
import com.zalnezo.data.user.IUserRepository
import com.zalnezo.data.workouts.WorkoutsRepository
import com.zalnezo.data.workouts.completed.local.CompletedWorkoutLocalDataSource
import com.zalnezo.data.workouts.completed.models.CompletedWorkoutDomainModel
import com.zalnezo.data.workouts.completed.remote.CompletedWorkoutRemoteDataSource
import com.zalnezo.utils.google.GoogleFitDelegate
import com.zalnezo.utils.tracking.analytics.AnalyticsTracker
import com.zalnezo.utils.tracking.analytics.types.AnalyticsCategory
import com.zalnezo.utils.tracking.analytics.types.AnalyticsEvent

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class CompletedWorkoutRepository @Inject constructor(remoteDataSource: CompletedWorkoutRemoteDataSource,
                                                     localDataSource: CompletedWorkoutLocalDataSource,
                                                     workoutsRepository: WorkoutsRepository,
                                                     userRepository: IUserRepository,
                                                     context: Context,
                                                     analytics: AnalyticsTracker,
                                                     googleFitDelegate: GoogleFitDelegate,
                                                     runSettingsRepository: RunSettingsRepository)
    : ICompletedWorkoutsRepository(remoteDataSource, localDataSource, workoutsRepository, userRepository, context, analytics, googleFitDelegate, runSettingsRepository) {

    fun getUpdates(): Flowable<List<CompletedWorkoutDomainModel>> {
        // All three checks must pass to skip loading; a dirty flag, an empty processor or a value
        // that fails valid() each force a reload.
        if (!cacheIsDirty && cachedProcessor.hasValue() && cachedProcessor.value.valid()) {
            return cachedProcessor.hide()
        }
        // The dirty flag is cleared only when a list arrives, which happens after the remote fetch
        // and the local insert both succeed.
        val remote = getAndSaveRemote().toFlowable()
                .doOnNext { cacheIsDirty = false }
        if (!context.isOnline()) {
            // Each local result goes into the cache first, and the caller then receives the cache
            // stream, not the raw local list.
            return getAndCacheLocal().toFlowable().flatMap { cachedProcessor.hide() } // If not connected, return the cache
        }
        // combineLatest emits only once both sources have emitted, and an error in either fails
        // the whole stream. Remote is listed first, so mergeUpdates keeps the server copy when an
        // id appears twice.
        return Flowable.combineLatest( // If connected, combine new and cold sources into one unified source
                remote,
                localDataSource.get().toFlowable(),
                BiFunction<List<CompletedWorkoutDomainModel>, List<CompletedWorkoutDomainModel>, List<CompletedWorkoutDomainModel>> { dataSourceResult, localResult ->
                    mergeUpdates(dataSourceResult, localResult)
                }
        ).flatMap { result ->
            updateCache(result) // Return combined processor
            cachedProcessor.hide()
        }
    }

    // Concatenates both lists, keeping only the first entry per id
    private fun mergeUpdates(dataSourceResult: List<CompletedWorkoutDomainModel>, localResult: List<CompletedWorkoutDomainModel>): List<CompletedWorkoutDomainModel> {
        // Example: remote [a, b] and local [b', c] give [a, b, c], with the server's b and the
        // order kept.
        val result = ArrayList(dataSourceResult)
        result.addAll(localResult)
        val set = HashSet<String>()
        val resultFiltered = mutableListOf<CompletedWorkoutDomainModel>()
        for (item in result) if (set.add(item.id)) resultFiltered.add(item)
        return resultFiltered
    }

    /**
     * The cache is updated only on success; an error leaves it unchanged.
     */
    private fun getAndCacheLocal() = localDataSource.get().doOnSuccess { updateCache(it) }

    /**
     * The list is emitted only after insertFromRemote completes, so a failed local insert fails
     * the fetch.
     */
    private fun getAndSaveRemote() =
            remoteDataSource.get().flatMap { list -> localDataSource.insertFromRemote(list).toSingleDefault(list) }

    /**
     * Goes straight to the server, with no caching and no local save.
     */
    fun getForProfile(profileId: String) = remoteDataSource.getForProfile(profileId)

    fun delete(completedWorkout: CompletedWorkoutDomainModel): Completable {
        // This runs when delete is called, not on subscribe. The score and cache changes stay even
        // if the returned Completable fails or is never subscribed.
        userRepository.updateCachedTracScore(-(completedWorkout.score))
        // A workout that was never synced exists only locally, so the server call is skipped.
        val remote = if (completedWorkout.isSynced) remoteDataSource.delete(completedWorkout.id) else Completable.complete()
        // A missing local row counts as deleted, so the remote delete still runs; any other error
        // stops the chain.
        val local = localDataSource.delete(completedWorkout.id).onErrorResumeNext {
            when (it) {
                is EmptyResultSetException -> Completable.complete()
                else -> throw it
            }
        }
        removeFromCache(completedWorkout)
        // A workout with no workoutId is logged under the RUN category.
        trackWorkoutDeleteEvent(completedWorkout.workoutId == null)

        // Local delete first, then remote delete
        return local.andThen(remote)
    }

    private fun deleteFromCalendarOnErrorResumeNext(e: Throwable): CompletableSource {
        return when (e) {
            is RetrofitException -> when (e.code()) {
                // A 404 means the server no longer has the item, so it is treated as a successful
                // delete.
                404 -> Completable.complete()
                else -> throw e
            } else -> throw e
        }
    }

    fun deleteFromCalendar(plannedOpportunity: PlannedOpportunityDomainModel): Completable {
        // Example: a completedWorkoutId of null means the planned opportunity's own id is used for
        // the local delete and the cache.
        val completedWorkoutId = plannedOpportunity.completedWorkoutId ?: plannedOpportunity.id
        val local = localDataSource.delete(completedWorkoutId).onErrorResumeNext {
            when (it) {
                is EmptyResultSetException -> Completable.complete()
                else -> throw it
            }
        }

        removeFromCache(completedWorkoutId)
        trackWorkoutDeleteEvent(plannedOpportunity.opportunity == null)

        // The planned opportunity is always deleted remotely. A linked completed workout is
        // deleted next, and a 404 on either call is ignored.
        var remote = remoteDataSource.delete(plannedOpportunity.id).onErrorResumeNext { deleteFromCalendarOnErrorResumeNext(it) }
        if (plannedOpportunity.completedWorkoutId != null) {
            remote = remote.andThen(remoteDataSource.delete(plannedOpportunity.completedWorkoutId!!).onErrorResumeNext { deleteFromCalendarOnErrorResumeNext(it) })
        }

        return local.andThen(remote)
    }

    /**
     * No caller here passes a label, so events are tracked with a null label.
     */
    private fun trackWorkoutDeleteEvent(isSimpleRun: Boolean, label: String? = null) {
        val category = if (isSimpleRun) AnalyticsCategory.RUN else AnalyticsCategory.WORKOUT
        analytics.track(AnalyticsEvent.DELETE, category, label)
    }
}
