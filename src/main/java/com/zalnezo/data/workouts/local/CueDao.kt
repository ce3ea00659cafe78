/*
 * Room queries for cue rows: reading the cues of one exercise or exercise template, and deleting a
 * workout's cues or all cues, returned as RxJava Maybe and Completable.
 */
package com.zalnezo.data.workouts.local

import androidx.room.Dao
import androidx.room.Query

import com.zalnezo.data.workouts.models.Cue

import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
interface CueDao {

    @Query("SELECT * FROM cues WHERE exerciseId = :exerciseId")
    fun getCuesForExercise(exerciseId: String): Maybe<List<Cue>>

    @Query("SELECT * FROM cues WHERE exerciseTemplateId = :exerciseTemplateId")
    fun getCuesForExerciseTemplate(exerciseTemplateId: String): Maybe<List<Cue>>

    @Query("DELETE FROM cues WHERE workoutId = :workoutId")
    fun deleteForWorkout(workoutId: String): Completable

    @Query("DELETE FROM cues")
    fun clear(): Completable
}
