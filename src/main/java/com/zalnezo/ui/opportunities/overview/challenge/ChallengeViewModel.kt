/*
 * Loads a challenge by id, turns it into an ordered list of display items (header, progress, info
 * rows, optional terms, optional leaderboard, leave button, spacers) and pushes the result into a
 * shared BehaviorProcessor that the screen observes. getUiModel starts a load and returns that
 * processor, and later reloadChallenge calls push new models into the same stream. The latest
 * model also backs getActionDataStartActivity. startChallenge and leaveChallenge pass through to
 * the repository.
 */
package com.zalnezo.ui.opportunities.overview.challenge

import android.content.Context
import com.zenderio.toolkit.kotlin.Utils.extensions.getApplicationContext
import com.zenderio.toolkit.kotlin.Utils.extensions.px
import com.zenderio.toolkit.kotlin.Utils.extensions.valid
import com.zalnezo.data.achievements.AchievementsRepository
import com.zalnezo.data.calendar.CalendarRepository
import com.zalnezo.data.challenges.ChallengesRepository
import com.zalnezo.data.challenges.model.Achievement
import com.zalnezo.data.challenges.model.AchievementStatus
import com.zalnezo.data.challenges.model.ChallengeDomainModel
import com.zalnezo.data.challenges.model.ChallengeLeaderboardType
import com.zalnezo.data.contentcards.overview.ContentLeaderboardBlockData
import com.zalnezo.data.contentcards.overview.ContentTitleBlockData
import com.zalnezo.data.opportunities.models.OpportunityDataInterface
import com.zalnezo.data.opportunities.overview.OpportunityDataEmptySpace
import com.zalnezo.shared.R
import com.zalnezo.ui.base.GeneralTheme
import com.zalnezo.ui.opportunities.overview.OpportunityUiModel
import com.zalnezo.ui.opportunities.overview.OverviewViewModel
import com.zalnezo.utils.extensions.daysLeft
import com.zalnezo.utils.messaging.DeepLinkHandler
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ChallengeViewModel @Inject constructor(
    calendarRepository: CalendarRepository,
    private val challengesRepository: ChallengesRepository,
    private val achievementsRepository: AchievementsRepository,
    private val context: Context
) : OverviewViewModel(calendarRepository) {

    val actionDataJoin = ChallengeActionButtonData(context.getString(R.string.challenge_button_start), false)

    /**
     * Replays the most recent model to each new subscriber; once onError is called it is
     * terminated and later models are not delivered.
     */
    private val challengeProcessor: BehaviorProcessor<OpportunityUiModel> = BehaviorProcessor.create()


    /**
     * Returns the processor immediately; the model arrives asynchronously, and each call starts
     * another load into the same processor.
     */
    override fun getUiModel(opportunity: OpportunityDataInterface): Flowable<OpportunityUiModel> {
        reloadChallenge(opportunity)
        return challengeProcessor
    }

    private fun adaptListForDisplay(data: ChallengeDomainModel): List<Any> {
        val list = mutableListOf<Any>()
        list.add(ChallengeHeaderData(data.data.title ?: "", data.data.subtitle ?: ""))
        // Only the first progress entry is shown; a null or empty list adds no progress item.
        data.data.progress?.firstOrNull()?.let {
            list.add(ChallengeProgressData(it, ChallengeProgressData.ChallengeProgressItemType.DETAIL))
        }

        list.add(
            ChallengeInfoItemData(
                ChallengeInfoItemData.ChallengeInfoItemType.INFO,
                context.getString(R.string.challenge_info_headline),
                data.data.description ?: ""
            )
        )
        // Both text parts fall back to empty strings when dates are missing or timeLeft finds no
        // phrase.
        list.add(
            ChallengeInfoItemData(
                ChallengeInfoItemData.ChallengeInfoItemType.TIME,
                dateTimeRange(data.data.startTime, data.data.endTime) ?: "",
                timeLeft(data.data.startTime, data.data.endTime) ?: ""
            )
        )
        list.add(ChallengeInfoItemData(ChallengeInfoItemData.ChallengeInfoItemType.SHARE))
        // showTerms must be explicitly true; null counts as false.
        if (data.terms.valid() && (data.showTerms == true)) {
            list.add(ChallengeInfoItemData(ChallengeInfoItemData.ChallengeInfoItemType.TERMS))
        }


        // The leaderboard block needs all three: showLeaderboard true, a valid leaderboard and the
        // user participating.
        if (data.showLeaderboard == true && data.leaderboard.valid() && data.participating) {
            list.add(OpportunityDataEmptySpace(50.px))
            list.add(
                ContentTitleBlockData(
                    context.getString(R.string.social_leaderboard_title),
                    data.participantsCount?.let { context.getString(R.string.challenges_leaderboard_participants, it.toInt()) }
                        ?: ""
                ).apply {
                    theme = GeneralTheme.LIGHT
                }
            )
            list.add(OpportunityDataEmptySpace(10.px))
            // Column header row built from the leaderboard entry type with no item or image; its
            // score label follows the leaderboard type, defaulting to SCORE.
            list.add(
                ContentLeaderboardBlockData(
                    leaderboardItem = null,
                    rank = getApplicationContext().getString(R.string.challenges_leaderboard_rank),
                    imageUrl = null,
                    name = getApplicationContext().getString(R.string.challenges_leaderboard_name),
                    score = (data.leaderboardTypeEnum ?: ChallengeLeaderboardType.SCORE).title(
                        getApplicationContext()
                    ),
                    highlighted = true
                ).apply {
                    theme = GeneralTheme.LIGHT
                }
            )

            // Ranks under 10 are zero-padded, so 3 becomes "03" while 12 stays "12", and a null
            // rank shows "00". Odd indices are highlighted, so rows alternate starting
            // unhighlighted.
            data.leaderboard?.forEachIndexed { index, item ->
                list.add(ContentLeaderboardBlockData(
                    leaderboardItem = item,
                    rank = if (item.rank ?: 0 < 10) "%02d".format(item.rank ?: 0) else item.rank.toString(),
                    imageUrl = item.profileImageUrl,
                    name = item.name ?: "---",
                    score = item.getScoreValueForType(data.leaderboardTypeEnum ?: ChallengeLeaderboardType.SCORE),
                    highlighted = index % 2 != 0
                ).apply { theme = GeneralTheme.LIGHT })
            }
        }

        if (data.participating) {
            list.add(OpportunityDataEmptySpace(30.px))
            list.add(ChallengeLeaveButtonData())
        }
        list.add(OpportunityDataEmptySpace(40.px))
        return list
    }


    /**
     * Returns null until a model has been emitted or after the processor failed; the cast holds
     * because reloadChallenge stores a ChallengeDomainModel. Missing start button data falls back
     * to the default label and home deep link.
     */
    fun getActionDataStartActivity(): ChallengeActionButtonData? {
        return challengeProcessor.value?.opportunity?.let {
            (it as ChallengeDomainModel).run {
                ChallengeActionButtonData(
                    startButton?.title ?: context.getString(R.string.challenge_button_start_activity),
                    false,
                    false,
                    false,
                    deeplink = startButton?.url ?: DeepLinkHandler.homeDeepLink()
                )
            }
        }
    }


    /**
     * The loading flag turns on at subscription and off on a result or error; a failure is
     * forwarded into the processor as an error.
     */
    fun reloadChallenge(opportunity: OpportunityDataInterface) {
        challengesRepository.get(opportunity.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { OpportunityUiModel(it, adaptListForDisplay(it)) }
            .doOnSubscribe { loadingSubject.onNext(true) }
            .doOnNext { loadingSubject.onNext(false) }
            .doOnError { loadingSubject.onNext(false) }
            .subscribe({ challengeProcessor.onNext(it) }, { challengeProcessor.onError(it) })
    }

    fun startChallenge(id: String): Single<Achievement> {
        return challengesRepository.participate(id)
            .doOnSuccess {
                // The cache is invalidated only when joining reports the achievement as already
                // achieved, and only once something subscribes to the Single.
                if (it.achievementStatus == AchievementStatus.ACHIEVED) {
                    achievementsRepository.invalidateCache()
                }
            }
    }

    fun leaveChallenge(id: String): Completable {
        return challengesRepository.leave(id)
    }

    /**
     * Checks against the current time in order: a future start gives days until start, otherwise a
     * future end gives days left, otherwise a past end gives the over text. Returns null when end
     * is missing and start is not ahead, or when daysLeft yields null.
     */
    private fun timeLeft(start: Date?, end: Date?): String? {
        return if (start?.after(Date()) == true) {
            daysLeft(start)?.let {
                context.resources.getString(
                    R.string.challenge_date_days_until_start, it
                )
            }
        } else if (end?.after(Date()) == true) {
            daysLeft(end)?.let { getApplicationContext().getString(R.string.challenge_date_days_left, it) }
        } else if (end?.before(
                Date()
            ) == true
        ) {
            context.getString(R.string.challenge_date_over)
        } else {
            null
        }
    }


}
