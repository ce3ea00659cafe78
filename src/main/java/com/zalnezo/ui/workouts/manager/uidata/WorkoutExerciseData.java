package com.zalnezo.ui.workouts.manager.uidata;

/**
 * Exercise item with mutable duration and progress, linked to a section by id.
 */
public interface WorkoutExerciseData extends ExerciseData {
    long getDuration();
    void setDuration(long duration);
    String getSectionId();
    double getProgress();
    void setProgress(double percentage);
}
