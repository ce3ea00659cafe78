/*
 * Read-only fields shared by opportunities: identity, text, media, trainer, type, schedule, goal
 * and display flags. Only id, type, difficulty, duration and location are non-nullable.
 */
package com.zalnezo.data.opportunities.models

import com.zalnezo.data.goals.models.Goal
import com.zalnezo.data.profiles.model.Trainer
import java.util.Date

interface OpportunityCommonInterface {
    val id: String
    val title: String?
    val subtitle: String?
    val description: String?
    val coverImageUrl: String?
    val trainer: Trainer?
    val type: OpportunityType
    val difficulty: Difficulty
    val duration: Int
    val location: String
    val startTime: Date?
    val endTime: Date?
    val goal: Goal?
    val containsRun: Boolean?
    val showLabel: Boolean?
    val label: String?
    val isNew: Boolean?
    val url: String?
}
