/*
 * Joins the opportunity, room and network challenge contracts into one type.
 */
package com.zalnezo.data.challenges.model

import com.zalnezo.data.opportunities.models.OpportunityDataInterface

interface ChallengeInterface : OpportunityDataInterface, ChallengeRoomInterface, ChallengeNetworkInterface {
}
