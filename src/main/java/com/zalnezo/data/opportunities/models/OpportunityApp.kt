/*
 * Extension functions that wrap an opportunity's data in a type-specific domain model. asWorkout
 * passes the raw data object to WorkoutDomainModel, while the other five convert it with
 * toOpportunityDomainModel first. None of them checks the opportunity's type, so the caller must
 * pick the converter that matches it.
 */
package com.zalnezo.data.opportunities.models

import com.zalnezo.data.challenges.model.ChallengeDomainModel
import com.zalnezo.data.contentcards.models.ContentCardDomainModel
import com.zalnezo.data.dailytip.models.DailyTipItemDomainModel
import com.zalnezo.data.events.models.EventDomainModel
import com.zalnezo.data.workouts.models.WorkoutDomainModel

fun OpportunityDataInterface.asWorkout(): WorkoutDomainModel {
    return WorkoutDomainModel(data)
}

fun OpportunityDataInterface.asEvent(): EventDomainModel {
    return EventDomainModel(data.toOpportunityDomainModel())
}

fun OpportunityDataInterface.asContentCard(): ContentCardDomainModel {
    return ContentCardDomainModel(data.toOpportunityDomainModel())
}

fun OpportunityDataInterface.asTakeover(): TakeoverDataDomainModel {
    return TakeoverDataDomainModel(data.toOpportunityDomainModel())
}

fun OpportunityDataInterface.asChallenge(): ChallengeDomainModel {
    return ChallengeDomainModel(data.toOpportunityDomainModel())
}

fun OpportunityDataInterface.asDailyTipItem(): DailyTipItemDomainModel {
    return DailyTipItemDomainModel(data.toOpportunityDomainModel())
}
