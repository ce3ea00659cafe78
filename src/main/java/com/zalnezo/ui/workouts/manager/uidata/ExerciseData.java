package com.zalnezo.ui.workouts.manager.uidata;

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType;
import com.zalnezo.data.workouts.models.Exercise;

/**
 * Exercise item in a list, typed through ItemViewType.
 */
public interface ExerciseData extends ItemViewType {
    Exercise getExercise();
    boolean getStream();
    String getId();
}
