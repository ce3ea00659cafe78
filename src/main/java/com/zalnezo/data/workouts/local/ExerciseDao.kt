/*
 * Room queries for exercises: the exercises of one section, a single exercise by id, and clearing
 * the whole table, returned as RxJava Maybe, Single and Completable.
 */
package com.zalnezo.data.workouts.local

import androidx.room.Dao
import androidx.room.Query

import com.zalnezo.data.workouts.models.Exercise

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface ExerciseDao {

    @Query("SELECT * FROM exercises WHERE exerciseSectionId = :sectionId")
    fun getExercisesForSection(sectionId: String): Maybe<List<Exercise>>

    /**
     * Because this returns a Single, an id with no matching row gives the subscriber an error
     * instead of an empty result.
     */
    @Query("SELECT * FROM exercises WHERE id = :id")
    fun get(id: String): Single<Exercise>

    @Query("DELETE FROM exercises")
    fun clear(): Completable
}
