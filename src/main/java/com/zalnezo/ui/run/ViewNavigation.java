/*
 * Navigation callbacks: one reports the chosen RunLocationType, the other opens a simple run for
 * an exercise together with its completed workout and location type.
 */
package com.zalnezo.ui.run;

import com.zalnezo.data.run.RunLocationType;
import com.zalnezo.data.workouts.completed.models.CompletedWorkoutDomainModel;
import com.zalnezo.ui.workouts.manager.uidata.WorkoutRunExercise;

public interface ViewNavigation {
   void notifySelectedRunType(RunLocationType runLocationType);

   /**
    * Takes the RunLocationType again, separately from notifySelectedRunType.
    */
   void openSimpleRun(WorkoutRunExercise exercise, CompletedWorkoutDomainModel completedWorkout, RunLocationType runLocationType);
}
