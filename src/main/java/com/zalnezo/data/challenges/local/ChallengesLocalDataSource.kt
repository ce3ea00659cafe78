/*
 * Combines the challenge DAO and the challenge progress DAO so that a challenge domain model is
 * read and written together with its progress entries. A read loads the challenge row first, then
 * the progress rows filed under its opportunity id, and copies them into the model's data. A save
 * writes the challenge first, then its progress rows, each stamped with the challenge id.
 */
package com.zalnezo.data.challenges.local

import com.zalnezo.data.challenges.model.ChallengeDomainModel
import com.zalnezo.data.challenges.model.ChallengeProgress
import com.zalnezo.data.challenges.model.ChallengeRoomEntity

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChallengesLocalDataSource @Inject constructor(
    private val daoChallenges: ChallengesDao,
    private val daoChallengesProgress: ChallengesProgressDao
) {

    fun get(id: String): Single<ChallengeDomainModel> = daoChallenges.get(id)
        .flatMap { challenge ->
            daoChallengesProgress.getForChallenge(challenge.opportunity.id).flatMap { progress ->
                val domainChallenge = challenge.toDomainModel()
                Single.just(
                    domainChallenge.copy(
                        data = domainChallenge.data.copy(
                            progress = progress
                        )
                    )
                )
            }
        }

    fun save(challenge: ChallengeDomainModel): Completable {
        val challengeProgress = arrayListOf<ChallengeProgress>()
        challenge.data.progress?.forEach {
            // The foreign key is set in place on the caller's own progress objects. A null
            // progress list adds nothing, so the progress insert gets an empty array.
            it.challengeId = challenge.id
            challengeProgress.add(it)
        }
        return daoChallenges.insert(ChallengeRoomEntity.fromDomainModel(challenge)).andThen(
            daoChallengesProgress.insert(*challengeProgress.toTypedArray())
        )
    }

    fun remove(challenge: ChallengeDomainModel) =
        daoChallenges.delete(ChallengeRoomEntity.fromDomainModel(challenge))

    fun clear() =
        daoChallenges.clear()
}
