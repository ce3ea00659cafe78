package com.zalnezo.utils.tracking;

import com.zalnezo.data.workouts.models.Exercise;
import com.zalnezo.data.workouts.models.Workout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Offers one shared InstabugReporter instance whose methods take a workout, an exercise with its
 * sport name and partner flag, or a reset request. Every method body is empty, so these calls have
 * no effect.
 */
public final class InstabugReporter {
    @NotNull
    public static final InstabugReporter INSTANCE;

    static {
        // Created when the class loads. The private constructor blocks creation from other
        // classes, so INSTANCE is the only instance.
        INSTANCE = new InstabugReporter();
    }

    private InstabugReporter() {
    }

    public final void reportLatestWorkout(@Nullable Workout workout) {
    }

    public final void reportLatestExercise(@Nullable Exercise exercise, @Nullable String sportName, boolean withPartner) {
    }

    public final void resetLatestWorkoutAndExercise() {
    }
}
