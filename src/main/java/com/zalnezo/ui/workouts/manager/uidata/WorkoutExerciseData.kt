/*
 * Adds a section id and mutable duration and progress to an exercise row.
 */
package com.zalnezo.ui.workouts.manager.uidata

interface WorkoutExerciseData : ExerciseData {
    var duration: Long
    val sectionId: String
    var progress: Double
}
