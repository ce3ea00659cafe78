/*
 * The network shape of a challenge: the shared challenge fields plus optional leaderboard entries,
 * a raw leaderboard type key and a show flag.
 */
package com.zalnezo.data.challenges.model

import com.zalnezo.data.contentcards.models.ContentBlockLeaderboardItem

interface ChallengeNetworkInterface : ChallengeCommonInterface {
    val leaderboard: List<ContentBlockLeaderboardItem>?
    val leaderboardType: String?
    val showLeaderboard: Boolean?
}
