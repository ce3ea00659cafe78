/*
 * Declares Room access to the completed_cues table: a write that replaces rows on conflict, counts
 * and lists filtered by exerciseId or exerciseTemplateId, and deletes by those same keys or of the
 * whole table. Most methods return RxJava types, so their work runs only when subscribed.
 * getPlayedCuesForTemplate returns a plain list and runs on the caller's thread.
 */
package com.zalnezo.data.workouts.completed.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.zalnezo.data.workouts.completed.models.CompletedCue

import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface CompletedCueDao {

    /**
     * REPLACE means a row whose key clashes with a stored one overwrites it, so this call also
     * serves as the insert for new cues.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun update(completedCue: CompletedCue): Completable

    @Query(
        "SELECT COUNT(id) " +
                "FROM completed_cues " +
                "WHERE exerciseId = :exerciseId",
    )
    /**
     * Counts rows with a non-null id, so an exercise with no cues yields 0.
     */
    fun getNumberOfCuesForExercise(exerciseId: String): Single<Int>

    @Query(
        "SELECT COUNT(id) " +
                "FROM completed_cues " +
                "WHERE exerciseTemplateId = :templateId",
    )
    fun getNumberOfCuesForExerciseTemplate(templateId: String): Single<Int>

    @Query(
        "SELECT * " +
                "FROM completed_cues " +
                "WHERE exerciseTemplateId = :templateId",
    )
    fun getPlayedCuesForTemplate(templateId: String): List<CompletedCue>?

    @Query(
        "SELECT * " +
                "FROM completed_cues " +
                "WHERE exerciseTemplateId = :templateId",
    )
    fun getPlayedCuesForTemplateSingle(templateId: String): Single<List<CompletedCue>>

    @Query(
        "DELETE " +
                "FROM completed_cues " +
                "WHERE exerciseId = :exerciseId",
    )
    fun deleteForExercise(exerciseId: String): Completable

    @Query(
        "DELETE " +
                "FROM completed_cues " +
                "WHERE exerciseTemplateId = :exerciseTemplateId",
    )
    fun deleteForExerciseTemplate(exerciseTemplateId: String): Completable

    @Query("DELETE FROM completed_cues")
    fun clear(): Completable
}
