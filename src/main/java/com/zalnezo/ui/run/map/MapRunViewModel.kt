/*
 * Supplies reactive data for the run map. One stream pairs the current user with the exercise's
 * recorded positions. A single start latitude and longitude comes from the first stored position
 * or, failing that, from the device's last known location.
 */
package com.zalnezo.ui.run.map

import android.annotation.SuppressLint
import android.content.Context

import com.zalnezo.data.run.RunRepository
import com.zalnezo.data.run.position.Position
import com.zalnezo.data.user.UserRepository
import com.zalnezo.data.user.model.User

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import javax.inject.Inject

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider

class MapRunViewModel @Inject constructor(
    private val runRepository: RunRepository,
    private val userRepository: UserRepository
) {

    /**
     * Takes only the first last-known location and turns it into a Single; if the provider emits
     * none, firstOrError fails with NoSuchElementException.
     */
    @SuppressLint(value = ["MissingPermission"])
    private fun getInitialLocation(context: Context) =
        ReactiveLocationProvider(context).getLastKnownLocation()
            .switchMap { location ->
                Observable.just(Pair(location.latitude, location.longitude))
            }
            .firstOrError()

    /**
     * Emits a new MapRunUiModel whenever the user or the position list changes, but only after
     * both sources have emitted at least once.
     */
    fun getUiModel(completedExerciseId: String) =
        Flowable.combineLatest(
            userRepository.get(),
            runRepository.getPositionUpdates(completedExerciseId),
            BiFunction { user: User, positions: List<Position> ->
                MapRunUiModel(user, positions)
            }
        )

    fun getInitialPosition(completedExerciseId: String, context: Context) =
        runRepository.getPositionForExercise(completedExerciseId)
            .flatMap {
                // An empty list makes first() throw, and that error, like any repository error,
                // reaches onErrorResumeNext, which falls back to the device location.
                val position = it.first()
                Single.just(Pair(position.lat, position.lng))
            }
            .onErrorResumeNext(
                getInitialLocation(context)
            )
}
