package com.zalnezo.ui.workouts;

import com.zalnezo.data.run.RunLocationType;
import com.zalnezo.data.workouts.completed.models.CompletedWorkout;
import com.zalnezo.ui.workouts.manager.uidata.WorkoutPauseUiData;
import com.zalnezo.ui.workouts.manager.uidata.WorkoutRunExercise;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * Navigation contract for the workout screen. Sections are addressed by int index, and the
 * non-null parameters must never receive null.
 */
public interface IWorkoutNavigator {
    void showIntroSection(int index);

    void showRunIntroWorkout(
            @NotNull WorkoutRunExercise runExercise,
            @NotNull CompletedWorkout completedWorkout
    );

    void showRunWorkout(
            @NotNull WorkoutRunExercise runExercise,
            @NotNull CompletedWorkout completedWorkout,
            @NotNull RunLocationType locationType
    );

    /**
     * forward gives the direction to move relative to currentSectionIndex.
     */
    void showNextSection(int currentSectionIndex, boolean forward);

    void showPauseOverview(@NotNull WorkoutPauseUiData workoutPauseUiData);

    /**
     * onFinish is the callback supplied with closing the pause overview.
     */
    void closePauseOverview(@NotNull Function0<Unit> onFinish);

    void finish();

    /**
     * title must not be null.
     */
    void onAllSectionsComplete(@NotNull String title);

    void showMediaSection(int index);
}
