package com.zalnezo.data.workouts.completed.remote

import com.zalnezo.data.workouts.completed.models.CompletedWorkoutDomainModel
import com.zalnezo.data.workouts.completed.models.CompletedWorkoutNetworkEntity

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

import unnamed.Logger

@Singleton
class CompletedWorkoutRemoteDataSource @Inject constructor(private val completedWorkoutApi: CompletedWorkoutApi) {

    fun get(): Single<List<CompletedWorkoutDomainModel>> =
            completedWorkoutApi.get().map { list -> list.map { it.toDomainModel() } }

    fun get(id: String): Single<CompletedWorkoutDomainModel> =
            completedWorkoutApi.get(id).map { it.toDomainModel() }

    fun getForProfile(profileId: String): Single<List<CompletedWorkoutDomainModel>> =
            completedWorkoutApi.getForProfile(profileId).map { list -> list.map { it.toDomainModel() } }

    fun save(completedWorkout: CompletedWorkoutDomainModel): Single<CompletedWorkoutDomainModel> {
        // The failure comes back as an error Single rather than being thrown, so it reaches the
        // subscriber's onError, and no request is built.
        if (!completedWorkout.isFinished) return Single.error(Exception("Unfinished workouts cannot be saved remotely."))
        Logger.d("Going to save completed workout on remote " + completedWorkout)
        // prepareForRemote runs only on exercises whose positions are non-null and non-empty, and
        // a null completedExercises list skips this step. It runs as soon as save is called,
        // before anything subscribes.
        completedWorkout.completedExercises
                ?.filter { it.positions?.isNotEmpty() == true }
                ?.forEach { it.prepareForRemote() }
        // The copy returned by the server is marked isFinished = true.
        return completedWorkoutApi.create(CompletedWorkoutNetworkEntity.fromDomainModel(completedWorkout)).map { it.toDomainModel().copy(isFinished = true) }
    }

    /**
     * Unlike save, this method has no isFinished check and no exercise preparation. The path id is
     * taken from the model itself.
     */
    fun editExisting(completedWorkout: CompletedWorkoutDomainModel): Single<CompletedWorkoutDomainModel> =
            completedWorkoutApi.editExisting(completedWorkout.id, CompletedWorkoutNetworkEntity.fromDomainModel(completedWorkout)).map { it.toDomainModel().copy(isFinished = true) }

    fun delete(id: String): Completable = completedWorkoutApi.delete(id)
}
