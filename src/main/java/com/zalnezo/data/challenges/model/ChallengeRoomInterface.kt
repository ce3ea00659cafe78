/*
 * Marks the stored challenge shape and adds nothing beyond the shared challenge fields.
 */
package com.zalnezo.data.challenges.model

interface ChallengeRoomInterface : ChallengeCommonInterface
