/*
 * Keeps workout ratings in a remote service and a local Room store, and sends problem reports to
 * the remote service only. Saving a rating tries the remote service when online and always writes
 * a copy locally. Reading prefers the remote source when online and caches what it returns.
 * Syncing pushes locally unsynced rows upward. Analytics events fire when a method is called, not
 * when the returned stream is subscribed.
 */
package com.zalnezo.data.workoutfeedback

import android.content.Context

import androidx.room.EmptyResultSetException

import com.zenderio.toolkit.kotlin.Utils.extensions.isOnline
import com.zalnezo.data.shared.Optional
import com.zalnezo.data.shared.error.RetrofitException
import com.zalnezo.data.workoutfeedback.local.WorkoutFeedbackLocalDataSource
import com.zalnezo.data.workoutfeedback.models.WorkoutProblem
import com.zalnezo.data.workoutfeedback.models.WorkoutRating
import com.zalnezo.data.workoutfeedback.remote.WorkoutFeedbackRemoteDataSource
import com.zalnezo.utils.tracking.analytics.AnalyticsTracker
import com.zalnezo.utils.tracking.analytics.types.AnalyticsCategory
import com.zalnezo.utils.tracking.analytics.types.AnalyticsEvent

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class WorkoutFeedbackRepository @Inject constructor(
        private val remoteDataSource: WorkoutFeedbackRemoteDataSource,
        private val localDataSource: WorkoutFeedbackLocalDataSource,
        private val context: Context,
        private val analytics: AnalyticsTracker
) {
    fun rateWorkout(workoutRating: WorkoutRating): Single<WorkoutRating> {
        // The rating becomes the event's time value as a Double, so a rating of 4 is sent as 4.0.
        analytics.track(
                event = AnalyticsEvent.FEEDBACK_WORKOUT_RATING,
                category = AnalyticsCategory.FEEDBACK,
                value = workoutRating.workoutId,
                time = workoutRating.rating.toDouble()
        )

        // Connectivity is checked once, at call time. A later subscription does not re-check it.
        return if (context.isOnline) {
            // A remote failure is swallowed and the caller's rating is stored instead. On success,
            // the copy returned by the server is what gets stored locally and emitted.
            remoteDataSource.saveWorkoutRating(workoutRating)
                    .onErrorReturn { workoutRating }
                    .flatMap { localDataSource.saveWorkoutRating(it).toSingleDefault(it) }
        } else {
            localDataSource.saveWorkoutRating(workoutRating).toSingleDefault(workoutRating)
        }
    }

    /**
     * Resolves to an empty Optional when no rating exists, rather than signalling an error.
     */
    fun getWorkoutRating(workoutId: String): Single<Optional<WorkoutRating>> {
        return localDataSource
                .getWorkoutRating(workoutId = workoutId)
                .map { Optional.of(it) }
                .run {
                    // Offline, only the local row is used. Room raises EmptyResultSetException
                    // when no row matches, and that is turned into an empty Optional. Other errors
                    // propagate.
                    if (!context.isOnline) {
                        onErrorResumeNext {
                            when (it) {
                                is EmptyResultSetException -> Single.just(Optional.empty())
                                else -> throw it
                            }
                        }
                    } else {
                        // Online, the result comes from the remote source alone.
                        remoteDataSource
                                .getWorkoutRating(id = workoutId)
                                .map { Optional.of(it) }
                                .flatMap {
                                    when (it.value != null) {
                                        // The server's rating is cached locally before the same
                                        // Optional is emitted.
                                        true -> localDataSource.saveWorkoutRating(it.value!!).toSingleDefault(it)
                                        else -> Single.just(it)
                                    }
                                }
                                .onErrorResumeNext {
                                    // A 404 from the server means no rating exists, so it maps to
                                    // empty. Other failures still reach the caller.
                                    if (it is RetrofitException && it.code() == 404) {
                                        Single.just(Optional.empty())
                                    } else {
                                        throw it
                                    }
                                }
                    }
                }
    }

    /**
     * Each unsynced row is uploaded, and the server's reply overwrites the local row. If any
     * upload fails, the whole Completable fails. An empty list completes immediately. Uploads
     * inside flatMap may run concurrently and finish in any order.
     */
    fun syncWorkoutRatings(): Completable {
        return localDataSource
                .getUnsyncedWorkoutRatings()
                .flatMap { unSyncedWorkoutRatings ->
                    Observable.fromIterable(unSyncedWorkoutRatings)
                            .flatMap { unSyncedWorkoutRating ->
                                remoteDataSource
                                        .saveWorkoutRating(unSyncedWorkoutRating)
                                        .flatMap { syncedWorkoutRating ->
                                            localDataSource
                                                    .saveWorkoutRating(syncedWorkoutRating)
                                                    .toSingleDefault(syncedWorkoutRating)
                                        }
                                        .toObservable()
                            }
                            .toList()
                }
                .ignoreElement()
    }

    fun reportProblem(workoutId: String, workoutProblem: WorkoutProblem): Completable {
        analytics.track(
                event = AnalyticsEvent.FEEDBACK_WORKOUT_REPORT_PROBLEM,
                category = AnalyticsCategory.FEEDBACK,
                value = workoutId
        )
        // No local fallback exists here, so an offline or server error reaches the caller.
        return remoteDataSource.saveWorkoutProblem(workoutId, workoutProblem)
    }
}
