/*
 * Stores workouts and rebuilds them from local DAOs for workouts, sections, exercises and cues.
 * Saving flattens the nested tree into three lists, stamps each child with its parent's id, and
 * passes everything to one DAO insert. Reading goes the other way: each workout row becomes a
 * domain model, then its sections, their exercises and those exercises' cues are fetched and
 * collected back with toList. Clearing empties every table, completed cues included, one after
 * another.
 */
package com.zalnezo.data.workouts

import com.zalnezo.data.workouts.completed.local.CompletedCueDao
import com.zalnezo.data.workouts.local.CueDao
import com.zalnezo.data.workouts.local.ExerciseDao
import com.zalnezo.data.workouts.local.WorkoutDao
import com.zalnezo.data.workouts.local.WorkoutSectionDao
import com.zalnezo.data.workouts.models.Cue
import com.zalnezo.data.workouts.models.Exercise
import com.zalnezo.data.workouts.models.WorkoutDomainModel
import com.zalnezo.data.workouts.models.WorkoutRoomEntity
import com.zalnezo.data.workouts.models.WorkoutSection

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WorkoutsLocalDataSource @Inject constructor(
    private val cueDao: CueDao,
    private val completedCueDao: CompletedCueDao,
    private val exerciseDao: ExerciseDao,
    private val workoutSectionDao: WorkoutSectionDao,
    private val workoutDao: WorkoutDao
) {

    /**
     * Parent ids are written into the caller's models while the lists are built, at call time
     * rather than on subscribe, so the models change even if the Completable never runs. Example:
     * 2 sections of 3 exercises with 2 cues each give lists of 2, 6 and 12 items.
     */
    fun save(workout: WorkoutDomainModel): Completable {
        val sectionsList = mutableListOf<WorkoutSection>()
        val exerciseList = mutableListOf<Exercise>()
        val cueList = mutableListOf<Cue>()
        workout.sections?.forEach { section ->
            section.workoutId = workout.id
            sectionsList.add(section)
            section.exercises?.forEach { exercise ->
                exercise.sectionId = section.id
                exerciseList.add(exercise)
                exercise.cues?.forEach { cue ->
                    cue.exerciseId = exercise.id
                    cue.exerciseTemplateId = exercise.templateId
                    cue.workoutId = workout.id
                    cueList.add(cue)
                }
            }
        }
        // The insert runs only when the Completable is subscribed.
        return Completable.fromAction {
            workoutDao.insertWithDependencies(
                WorkoutRoomEntity.fromDomainModel(workout),
                sectionsList,
                exerciseList,
                cueList
            )
        }
    }

    /**
     * Each stored workout is resolved on its own, and the results are gathered into one list.
     */
    fun get(): Single<List<WorkoutDomainModel>> {
        return workoutDao.get()
            .flattenAsFlowable { workouts ->
                workouts.map { workout ->
                    workout.toDomainModel()
                }
            }
            .flatMapSingle { workout ->
                resolveDependenciesForWorkout(workout)
            }.toList()
    }

    fun get(id: String): Single<WorkoutDomainModel> =
        workoutDao.get(id).map { workout -> workout.toDomainModel() }
            .flatMap { workout -> resolveDependenciesForWorkout(workout) }

    /**
     * Sections from getSections are attached first. A non-empty list then has its exercises and
     * cues loaded through getSectionsWithExercises. A null or empty list returns the workout
     * unchanged.
     */
    fun resolveDependenciesForWorkout(workout: WorkoutDomainModel): Single<WorkoutDomainModel> {
        return getSections(workout.id)
            .map { sections ->
                workout.copy(sections = sections)
            }.flatMap { workoutWithSections ->
                workoutWithSections.sections.let { sections ->
                    if (sections?.isNotEmpty() == true) {
                        getSectionsWithExercises(sections).map { resultSections ->
                            workoutWithSections.copy(sections = resultSections)
                        }
                    } else {
                        Single.just(workoutWithSections)
                    }
                }
            }
    }

    private fun getSections(workoutId: String): Single<List<WorkoutSection>> =
        workoutSectionDao.getSectionsForWorkout(workoutId)
            .flatMapSingle { sections ->
                getSectionsWithExercises(sections)
            }

    /**
     * The list is emitted once and flattened so that each section is loaded separately and then
     * regathered.
     */
    fun getSectionsWithExercises(sections: List<WorkoutSection>): Single<List<WorkoutSection>> =
        Observable.just(sections)
            .flatMapIterable { section -> section }
            .flatMapSingle { section -> getExercisesForSection(section) }
            .toList()

    /**
     * Mutates the given section: its exercises are replaced by the loaded ones, each already
     * filled with its cues.
     */
    fun getExercisesForSection(section: WorkoutSection): Single<WorkoutSection> =
        exerciseDao.getExercisesForSection(section.id).flatMapSingle { sectionExercises ->
            getCuesForExercises(sectionExercises).flatMap { cues ->
                section.exercises = cues.toMutableList()
                Single.just(section)
            }
        }

    private fun getCuesForExercises(exercises: List<Exercise>): Single<List<Exercise>> =
        Observable.just(exercises).flatMapIterable { exercise -> exercise }
            .flatMapSingle { exercise -> getCuesForExercise(exercise) }.toList()

    /**
     * The exercise's cues are replaced in place by the stored ones for its id.
     */
    private fun getCuesForExercise(exercise: Exercise): Single<Exercise> =
        cueDao.getCuesForExercise(exerciseId = exercise.id).flatMapSingle { cues ->
            exercise.cues = cues.toMutableList()
            Single.just(exercise)
        }

    /**
     * Any DAO error becomes an empty list here, while the private overload passes errors on.
     */
    fun getCuesForExercise(exerciseId: String): Single<List<Cue>> =
        cueDao.getCuesForExercise(exerciseId)
            .onErrorReturn { listOf() }.toSingle()

    fun delete(id: String): Completable =
        workoutDao.delete(id)

    /**
     * Each clear starts only after the previous one completes, so an error skips every later
     * table.
     */
    fun clear(): Completable =
        workoutDao.clear()
            .andThen(workoutSectionDao.clear())
            .andThen(exerciseDao.clear())
            .andThen(cueDao.clear())
            .andThen(completedCueDao.clear())
}
