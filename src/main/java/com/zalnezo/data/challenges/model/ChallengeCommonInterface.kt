/*
 * Declares the read-only challenge properties that implementing types share; every one is
 * nullable.
 */
package com.zalnezo.data.challenges.model

import java.util.Date

interface ChallengeCommonInterface {
    val introVideoUrl: String?
    val terms: String?
    val startButton: ChallengeStartButton?
    val showTerms: Boolean?
    val interactionStart: Date?
    val interactionEnd: Date?
    val participantsCount: Int?
}
