/*
 * Supplies a run map screen with two views of one completed exercise: a stream that pairs the
 * current user with that exercise's position updates, and a one-shot lookup of its first position.
 * Both read only from the injected run and user repositories.
 */
package com.zalnezo.ui.run.map

import android.content.Context
import com.zalnezo.data.run.RunRepository
import com.zalnezo.data.run.position.Position
import com.zalnezo.data.user.UserRepository
import com.zalnezo.data.user.model.User
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import pl.charmas.android.reactivelocation2.ReactiveLocationProvider

class MapRunManager @Inject constructor(
    applicationContext: Context,
    private val runRepository: RunRepository,
    private val userRepository: UserRepository
) {

    /**
     * Created on first access only, so no provider exists until something reads this property.
     */
    private val locationProvider by lazy {
        ReactiveLocationProvider(applicationContext)
    }

    /**
     * combineLatest emits nothing until both the user stream and the position stream have emitted
     * once. After that it emits a fresh model whenever either one emits, reusing the other's
     * latest value. User work is subscribed on the io scheduler and observed on computation, and
     * positions are observed on the main thread.
     */
    fun getUiModel(completedExerciseId: String): Flowable<MapRunUiModel> =
        Flowable.combineLatest(
            userRepository.get().observeOn(Schedulers.computation())
                .subscribeOn(Schedulers.io()),
            runRepository.getPositionUpdates(completedExerciseId)
                .observeOn(AndroidSchedulers.mainThread()),
            BiFunction<User, List<Position>, MapRunUiModel> { user, positions ->
                MapRunUiModel(
                    user,
                    positions
                )
            }
        )

    /**
     * Reads the exercise's stored positions once, then flatMapMaybe reduces the list to at most
     * one coordinate pair.
     */
    fun getInitialPosition(completedExerciseId: String): Maybe<Pair<Double, Double>> =
        runRepository.getPositionForExercise(completedExerciseId)
            .flatMapMaybe {
                // Only the first position for the exercise is used, as a (lat, lng) pair; none
                // completes empty.
                it.firstOrNull()?.let {
                    Maybe.just(Pair(it.lat, it.lng))
                } ?: Maybe.empty()
            }
}
