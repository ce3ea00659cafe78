/*
 * Merges opportunity data with both the Room and network workout contracts.
 */
package com.zalnezo.data.workouts.models

import com.zalnezo.data.opportunities.models.OpportunityDataInterface

interface WorkoutInterface:
        OpportunityDataInterface,
        WorkoutRoomInterface,
        WorkoutNetworkInterface
