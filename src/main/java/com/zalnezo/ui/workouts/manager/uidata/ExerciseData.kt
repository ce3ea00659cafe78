/*
 * A list row wrapping an exercise, its id and a stream flag.
 */
package com.zalnezo.ui.workouts.manager.uidata

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zalnezo.data.workouts.models.Exercise

interface ExerciseData : ItemViewType {
    val exercise: Exercise
    val stream: Boolean
    val id: String
}
