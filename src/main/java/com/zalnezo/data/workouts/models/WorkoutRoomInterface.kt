/*
 * Room-side workout contract that adds no members beyond the common workout fields.
 */
package com.zalnezo.data.workouts.models

interface WorkoutRoomInterface:
        WorkoutCommonInterface
