/*
 * Serves workouts by combining a local store with a remote source, saving each remote fetch
 * locally before emitting it, and relays download events to observers. The DownloadData callbacks
 * invoke function fields that are set only while someone subscribes to currentProgress or
 * networkConnection, so events arriving before a subscription are dropped. onDownloadFinish
 * completes the progress stream and clears every callback, so the next download needs fresh
 * subscriptions.
 */
package com.zalnezo.data.workouts

import android.content.Context
import androidx.room.EmptyResultSetException
import com.zenderio.toolkit.kotlin.Utils.extensions.isOnline
import com.zalnezo.data.workouts.models.Cue
import com.zalnezo.data.workouts.models.WorkoutDomainModel
import com.zalnezo.data.workouts.remote.WorkoutsRemoteDataSource
import com.zalnezo.ui.workouts.download.IWorkoutDownloadDataProvider
import com.zalnezo.utils.downloader.DownloadData
import com.zalnezo.utils.exceptions.NetworkRequiredException
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.Logger

@Singleton
class WorkoutsRepository @Inject constructor(
  private val remoteDataSource: WorkoutsRemoteDataSource,
  private val localDataSource: WorkoutsLocalDataSource,
  private val downloadDataProvider: IWorkoutDownloadDataProvider,
  private val context: Context
) : DownloadData {
  /**
   * Becomes true on the first non-fatal download error; nothing in this class sets it back to
   * false.
   */
  var isNonFatalError = false
    private set

  private val disposables = CompositeDisposable()
  /**
   * These fields turn pushed callbacks into the Observables below; while one is null, invoking it
   * does nothing.
   */
  private var onDownloadError: ((Throwable) -> Unit)? = null
  private var progressUpdate: ((Double) -> Unit)? = null
  private var progressComplete: (() -> Unit)? = null
  private var onNetworkChange: ((Boolean) -> Unit)? = null
  private var onNetworkError: ((Throwable) -> Unit)? = null

  val currentProgress: Observable<Double>
    get() = Observable.defer {
      // Each subscription overwrites the three callbacks, so only the latest subscriber gets
      // progress, and earlier ones stop receiving events without being completed.
      Observable.create<Double> {
        progressUpdate = { progress -> if (!it.isDisposed){ it.onNext(progress) } }
        progressComplete = { if (!it.isDisposed) it.onComplete() }
        onDownloadError = { error -> if (!it.isDisposed) it.onError(error) }
      }
    }!!

  val networkConnection: Observable<Boolean>
    get() = Observable.defer {
      Observable.create<Boolean> {
        onNetworkChange = { connected -> if (!it.isDisposed){ it.onNext(connected) } }
        onNetworkError = { error -> if (!it.isDisposed) it.onError(error) }
      }
    }!!

  /**
   * Clears only the network-error callback; the progress callbacks and onNetworkChange stay set.
   */
  fun close() {
    disposables.dispose()
    onNetworkError = null
  }


  fun onDestroy() {
  }


  override fun updateProgress(progress: Double) {progressUpdate?.invoke(progress)}

  override fun onNonFatalError(error: Throwable) {
    Logger.e(error, "Non fatal download error")
      isNonFatalError = true
  }

  override fun onFatalError(error: Throwable) {
    Logger.e(error, "DownloadError")
      onDownloadError?.invoke(error)
      // A fatal error always goes to the progress stream, and also to the network stream when the
      // device is offline at that moment.
      if (!context.isOnline()){
          onNetworkError?.invoke(error)
      }
  }

  override fun onDownloadFinish() {
      // Completion is sent before the fields are nulled, since nulling first would lose the
      // onComplete.
      progressComplete?.invoke()
      onDownloadError = null
      progressUpdate = null
      progressComplete = null
      onNetworkChange = null
      onNetworkError = null
  }

  override fun onNetworkStateChange(connected: Boolean) {onNetworkChange?.invoke(connected) }

  fun get(id: String): Flowable<WorkoutDomainModel> = run {
    val remoteWorkoutFlowable = getAndSaveRemoteWorkout(id).toFlowable()

    // A missing local row falls back to the remote fetch if online when the error occurs,
    // otherwise fails with NetworkRequiredException; other errors are rethrown.
    val localWorkoutFlowable = localDataSource.get(id).toFlowable()
      .onErrorResumeNext { t: Throwable ->
        when (t){
          is EmptyResultSetException ->{
            when(context.isOnline()){
              true -> remoteWorkoutFlowable
              false -> throw NetworkRequiredException()
            }
          }
          else ->
            throw t
        }
      }

    // When online, the local copy comes first and the remote one after it, so a stored workout can be emitted
    // twice. When offline with no local row, this fails with NetworkRequiredException.
    return when (context.isOnline()) {
      true -> Flowable.concat(localWorkoutFlowable, remoteWorkoutFlowable)
      false -> localWorkoutFlowable
    }
  }

  fun getSingle(id: String, preferRemote: Boolean = true): Single<WorkoutDomainModel> = run {
    return localDataSource.get(id).let {
      when(context.isOnline()){
        // Online with preferRemote, the remote copy is fetched and saved and local is ignored;
        // online without it, local is tried first and remote only on a missing row; offline, the
        // local result passes through, missing-row error included.
        true -> if (preferRemote) getAndSaveRemoteWorkout(id) else with(it) { onErrorResumeNext { when(it){
          is EmptyResultSetException -> getAndSaveRemoteWorkout(id)
          else -> throw it
        } }
        }
        false -> it
      }
    }
  }

  fun getDownloaded(): Single<List<WorkoutDomainModel>> = run {
    return localDataSource.get()
      .doOnSuccess { Logger.d("Items $it") }
      .flattenAsFlowable { it}
      .filter {
        // A null streaming value counts as not streaming, so such workouts are kept.
        downloadDataProvider.isMandatoryDownloaded(it) && it.streaming != true }
      .toList()
  }

  private fun getAndSaveRemoteWorkout(id: String): Single<WorkoutDomainModel> {
    // flatMapCompletable drops the fetched value, so it is captured here and emitted by toSingle
    // once the save completes; a failed save fails the Single.
    var workout: WorkoutDomainModel? = null

    return remoteDataSource.get(id)
      .doOnSuccess { workout = it }
      .flatMapCompletable { localDataSource.save(it) }
      .toSingle { workout!! }
  }

  fun getCuesForExercise(exerciseId: String): Single<List<Cue>> =
    localDataSource.getCuesForExercise(exerciseId)

  fun delete(id: String): Completable =
    localDataSource.delete(id)

  fun clear(): Completable =
    localDataSource.clear()
}
