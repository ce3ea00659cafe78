/*
 * Turns a content card fetched by opportunity id into a flat, ordered list of display items for an
 * overview screen. It also exposes contest and event join/leave calls, a landing-page refresh and
 * Google Fit activation. getUiModel subscribes to the repository stream and routes each emitted
 * card by its generic type to makeEvent or makeContentCard. Both builders add header items and
 * then the shared output of getBlocks, and every themed item gets mainTheme. The only mutable
 * state is the Google Fit subscription, which is replaced on each activation attempt and disposed
 * in onCleared.
 */
package com.zalnezo.ui.opportunities.overview.generic

import android.content.Context
import android.text.TextUtils
import android.widget.Toast
import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData
import com.zenderio.toolkit.kotlin.Utils.extensions.applicationContext
import com.zenderio.toolkit.kotlin.Utils.extensions.valid
import com.zenderio.toolkit.kotlin.Utils.extensions.px
import com.zalnezo.R
import com.zalnezo.data.calendar.CalendarRepository
import com.zalnezo.data.calendar.models.PlannedOpportunityDomainModel
import com.zalnezo.data.challenges.model.ChallengeLeaderboardType
import com.zalnezo.data.challenges.model.Achievement
import com.zalnezo.data.contentcards.ContentCardRepository
import com.zalnezo.data.contentcards.models.BaseContentBlock
import com.zalnezo.data.contentcards.models.ContentCardBlockType
import com.zalnezo.data.contentcards.models.ContentCardDomainModel
import com.zalnezo.data.contentcards.overview.ContentAudioBlockData
import com.zalnezo.data.contentcards.overview.ContentButtonBlockData
import com.zalnezo.data.contentcards.overview.ContentImageBlockData
import com.zalnezo.data.contentcards.overview.ContentLeaderboardBlockData
import com.zalnezo.data.contentcards.overview.ContentTermsBlockData
import com.zalnezo.data.contentcards.overview.ContentTextBlockData
import com.zalnezo.data.contentcards.overview.ContentTitleBlockData
import com.zalnezo.data.contentcards.overview.ContentVideoBlockData
import com.zalnezo.data.music.model.PlaybackState
import com.zalnezo.data.opportunities.models.OpportunityDataInterface
import com.zalnezo.data.opportunities.models.OpportunityType
import com.zalnezo.data.opportunities.overview.OpportunityDataEmptySpace
import com.zalnezo.data.opportunities.overview.OpportunityDataHeader
import com.zalnezo.data.opportunities.overview.OpportunityDataImage
import com.zalnezo.data.opportunities.overview.OpportunityDataLabels
import com.zalnezo.data.opportunities.overview.OpportunityDataMap
import com.zalnezo.data.opportunities.overview.OpportunityDataSimpleText
import com.zalnezo.data.opportunities.overview.OpportunityDataTitle
import com.zalnezo.data.opportunities.overview.OpportunityImageType
import com.zalnezo.shared.R.id
import com.zalnezo.shared.R.string
import com.zalnezo.ui.base.GeneralTheme
import com.zalnezo.ui.opportunities.overview.OpportunityUiModel
import com.zalnezo.ui.opportunities.overview.OverviewViewModel
import com.zalnezo.ui.opportunities.overview.challenge.ChallengeInfoItemData
import com.zalnezo.utils.extensions.safeDispose
import com.zalnezo.utils.extensions.toTimeFormat
import com.zalnezo.utils.google.GoogleFitDelegate
import com.zalnezo.utils.tracking.analytics.Analytics
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import unnamed.Logger
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class GenericOpportunityViewModel @Inject constructor(
    private val contentCardRepository: ContentCardRepository,
    calendarRepository: CalendarRepository,
    val analytics: Analytics,
    private val sharedData: SharedData,
    private val googleFitDelegate: GoogleFitDelegate
) : OverviewViewModel(calendarRepository) {

    /**
     * Fixed theme assigned to every header, text, title and map item that this class builds, so
     * all of them render in the same light style.
     */
    val mainTheme: GeneralTheme = GeneralTheme.LIGHT

    /**
     * Loading turns on when subscribed and off on each emitted model or an error; each repository
     * emission for this id rebuilds the whole display list.
     */
    override fun getUiModel(opportunity: OpportunityDataInterface): Flowable<OpportunityUiModel> {
        // The stream is keyed only by the opportunity id, so it keeps emitting whenever the
        // repository republishes that card, and each emission produces a fresh OpportunityUiModel.
        return contentCardRepository.get(opportunity.id)
            .map {
                OpportunityUiModel(
                    it,
                    adaptListForDisplay(it)
                )
            }
            .doOnSubscribe { loadingSubject.onNext(true) }
            .doOnNext { loadingSubject.onNext(false) }
            .doOnError {
                // doOnError only observes the failure: loading is switched off and the error is
                // logged, but the error still reaches the subscriber, which must handle it.
                loadingSubject.onNext(false)
                Logger.e(it, "Was not able to get content card details")
            }
    }

    private fun adaptListForDisplay(data: ContentCardDomainModel): List<Any> {
        // Only EVENT cards get the event layout with date, location, map and interests; every
        // other type, including a null type, falls back to the generic content-card layout.
        return when (data.genericType) {
            OpportunityType.EVENT -> makeEvent(data)
            else -> makeContentCard(data)
        }
    }

    private fun makeContentCard(data: ContentCardDomainModel): List<Any> {
        val list = arrayListOf<Any>()
        list += OpportunityDataEmptySpace(20.px)

        val validLabels = data.data.allValidLabelsAndTags
        if (validLabels.isNotEmpty()) {
            // The labels list is spread into the vararg constructor, so an empty list adds no
            // labels item at all.
            list += OpportunityDataLabels(*validLabels.toTypedArray())
        }

        // The header is added even when the card has no blocks, so the list always has at least
        // the top spacer and this header.
        list += OpportunityDataHeader(data).apply {
            inOverview = true
            theme = mainTheme
            onlyTitle = true
        }
        list.addAll(getBlocks(data.contentBlocks))

        // showTerms is compared with true, so null counts as false; when it is true and terms is
        // null, an empty terms block is still added.
        if (data.showTerms == true) {
            list += ContentTermsBlockData(data.terms ?: "")
        }

        return list
    }

    private fun makeEvent(data: ContentCardDomainModel): List<Any> {
        val list = arrayListOf<Any>()
        list += OpportunityDataEmptySpace.fromDp(20f)

        list += OpportunityDataHeader(data).apply {
            inOverview = true
            theme = mainTheme
            onlyTitle = true
        }

        if (!data.data.description.isNullOrEmpty()) {
            list += OpportunityDataSimpleText(data.data.description).apply {
                theme = mainTheme
            }
            list += OpportunityDataEmptySpace.fromDp(20f)
        }

        // The date row needs startTime; endTime may be null. If dateTimeRange returns null, the
        // row still shows with empty details.
        data.data.startTime?.let {
            list += ChallengeInfoItemData(
                title = applicationContext.getString(string.opportunities_detail_date_when_title),
                details = dateTimeRange(data.data.startTime, data.data.endTime) ?: "",
                withArrow = false,
                dividerTop = false,
                dividerBottom = false,
                iconRes = com.zalnezo.R.drawable.ic_challenge_calendar
            )
        }

        // The location row appears only when the location string passes valid(); that same string
        // becomes the row's details.
        data.data.location.takeIf { it.valid() }?.let {
            list += ChallengeInfoItemData(
                title = applicationContext.getString(string.opportunities_detail_location_where_title),
                details = it,
                withArrow = false,
                dividerTop = false,
                dividerBottom = false,
                iconRes = com.zalnezo.shared.R.drawable.ic_location_pin_dark
            )
        }

        // The map gets a single lat/lng pair, labelled with the card title, and a spacer after it.
        data.coordinates?.let {
            list += OpportunityDataMap(
                data.data.title,
                listOf(
                    it.lat to it.lng
                )
            ).apply {
                theme = mainTheme
            }
            list += OpportunityDataEmptySpace.fromDp(20f)
        }

        if (data.private) {
            list += OpportunityDataEmptySpace.fromDp(20f)
            list += OpportunityDataImage(
                R.drawable.ic_lock,
                OpportunityImageType.SMALL
            )
            list += OpportunityDataTitle("Private event").apply {
                theme = mainTheme
            }
            list += OpportunityDataSimpleText(
                data.data.description
            ).apply {
                theme = mainTheme
            }
            list += OpportunityDataEmptySpace.fromDp(20f)
        }

        list.addAll(getBlocks(data.contentBlocks))

        // The null fallback on the map lets TextUtils.join run even if interests is null; for
        // interests named "Yoga" and "Running" the text is "Yoga, Running".
        if (data.data.interests.valid()) {
            list += OpportunityDataTitle(string.opportunities_detail_interest_in_uppercased).apply {
                theme = mainTheme
            }
            list += OpportunityDataSimpleText(
                TextUtils.join(", ", data.data.interests?.map { it.name } ?: listOf<String>())
            ).apply {
                theme = mainTheme
            }
            list += OpportunityDataEmptySpace.fromDp(20f)
        }

        return list
    }

    /**
     * Builds the display items for a card's content blocks. Blocks with a null type are dropped
     * and the rest are sorted by order; Kotlin's sortedBy is stable, so blocks with equal order
     * keep their source order. Each block yields an optional title, its type-specific items and a
     * trailing 30px spacer. The spacer is added even when the type produces nothing, so an image
     * block with a title but no URL still gives a title plus a spacer.
     */
    private fun getBlocks(blocksData: List<BaseContentBlock>?): List<Any> {
        // Returns empty when valid() rejects the block list.
        if (!blocksData.valid()) return emptyList()
        val list = mutableListOf<Any>()
        val blocks =
            blocksData?.filter { it.type != null }?.sortedBy { it.order }
        blocks?.forEach { block ->
            if (block.title.valid()) {
                list += ContentTitleBlockData(block.title ?: "")
            }

            when (block.type) {
                ContentCardBlockType.TEXT_BLOCK -> {
                    // Missing text becomes an empty string instead of skipping the block.
                    list += ContentTextBlockData(block.text ?: "")
                }
                ContentCardBlockType.BUTTON_BLOCK -> {
                    // A button block reuses the block's text field as its action and its label as
                    // the visible text.
                    list += ContentButtonBlockData(
                        text = block.label ?: "",
                        contentAction = block.text ?: ""
                    )
                }
                ContentCardBlockType.IMAGE_BLOCK -> {
                    val fileName = block.fileFilename ?: ""
                    // fileUrl is preferred over previewFileUrl; with neither present, no image
                    // item is added.
                    val imageUrl = block.fileUrl ?: block.previewFileUrl
                    imageUrl?.let {
                        list += ContentImageBlockData(fileName, imageUrl)
                    }
                }
                ContentCardBlockType.VIDEO_BLOCK -> {
                    val fileName = block.fileFilename ?: ""
                    // Same URL fallback as images; the block id is also passed so the video item
                    // can be told apart.
                    val videoUrl = block.fileUrl ?: block.previewFileUrl
                    videoUrl?.let {
                        list += ContentVideoBlockData(block.id, videoUrl, fileName)
                    }
                }
                ContentCardBlockType.AUDIO_BLOCK -> {
                    // An audio item needs a real fileUrl; previewFileUrl is used only as its
                    // artwork, and a missing duration shows as an empty string.
                    block.fileUrl?.let { url ->
                        list += ContentAudioBlockData(
                            id = block.id,
                            fileUrl = url,
                            label = block.label ?: "",
                            imageUrl = block.previewFileUrl ?: "",
                            duration = block.fileDuration?.toTimeFormat()?.apply {
                                setAllWithPadding(true)
                            }?.getTimeWithUnit() ?: ""
                        ).apply {
                            // Every freshly built audio item starts with playback state NONE,
                            // whatever was playing before this list was rebuilt.
                            playbackState = PlaybackState.NONE
                        }
                    }
                }
                ContentCardBlockType.LEADERBOARD_BLOCK -> {
                    // A null or empty ranking adds nothing for this type, so the block contributes
                    // only its optional title and the spacer.
                    block.ranking?.takeIf { it.isNotEmpty() }?.let { ranks ->
                        val rank = applicationContext.getString(string.challenges_leaderboard_rank)
                        val name = applicationContext.getString(string.challenges_leaderboard_name)
                        val score = ChallengeLeaderboardType.SCORE.title(applicationContext)

                        // header row of the leaderboard
                        list += ContentLeaderboardBlockData(null, rank, null, name, score, true)
                        // Each row is built from its ranking entry. The rank is padded to two
                        // digits below 10, so 7 becomes "07" and 12 stays "12", and a null rank
                        // becomes "00". The last argument is true for odd indices 1, 3, 5 and so
                        // on, so it alternates from row to row.
                        ranks.forEachIndexed { index, item ->
                            list += ContentLeaderboardBlockData(
                                    item,
                                    if ((item.rank ?: 0) < 10) {
                                        String.format("%02d", item.rank ?: 0)
                                    } else {
                                        item.rank.toString()
                                    },
                                    item.profileImageUrl,
                                    item.name ?: "---",
                                    item.getScoreValueForType(ChallengeLeaderboardType.SCORE),
                                    index % 2 != 0)
                        }
                    }
                }
                else -> Unit
            }
            // Spacer closing each block, added whether or not the block produced any items.
            list += OpportunityDataEmptySpace(30.px)
        }
        return list
    }

    /**
     * These four calls pass straight through to the repository and nothing here subscribes, so the
     * caller must subscribe for the request to run.
     */
    fun participateInContest(id: String): Single<Achievement> = contentCardRepository.participate(id)

    fun leaveContest(id: String): Completable = contentCardRepository.leave(id)

    fun joinEvent(event: ContentCardDomainModel): Single<PlannedOpportunityDomainModel> = contentCardRepository.joinEvent(event)

    fun leaveEvent(event: ContentCardDomainModel): Single<ContentCardDomainModel> = contentCardRepository.leaveEvent(event)

    /**
     * No work happens until subscription. Then doOnComplete runs refreshLandingPage synchronously,
     * and completion reaches the subscriber about 100 ms later, because delay holds the completion
     * signal on RxJava's computation scheduler.
     */
    fun refreshLandingPage(): Completable {
        return Completable.complete()
            .doOnComplete {
                contentCardRepository.refreshLandingPage()
            }
            .delay(100, TimeUnit.MILLISECONDS)
    }

    private var googleFitDisposable: Disposable? = null
    /**
     * The read here and the save in onGoogleFitSuccess must use the same key, the
     * settingsGoogleFit id converted to a string, for the active check to see a previous
     * activation.
     */
    fun enableGoogleFit(context: Context) {
        val isFitActive =
            sharedData.getBoolean(id.settingsGoogleFit.toString(), false)

        // When the flag is already set, the method only shows a toast and starts no authorization.
        if (isFitActive) {
            Toast.makeText(context, "Google Fit is active", Toast.LENGTH_SHORT).show()
            return
        }

        // Disposing any earlier pending authorization first means that repeated taps leave only
        // the latest one subscribed, so callbacks come from that attempt alone.
        googleFitDisposable?.safeDispose()
        googleFitDisposable = googleFitDelegate.authOnDevice()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onGoogleFitSuccess(isFitActive, context) },
                { onGoogleFitError(isFitActive, it) }
            )
    }

    /**
     * Stores the active flag on success. isFitActive only chooses which toast and log message
     * appear.
     */
    private fun onGoogleFitSuccess(isFitActive: Boolean, context: Context) {
        sharedData.saveBoolean(id.settingsGoogleFit.toString() to true)
        if (!isFitActive) {
            Toast.makeText(context, "Google Fit successfully activated", Toast.LENGTH_SHORT).show()
            Logger.d("Fit login succeeded")
        } else {
            Logger.d("Fit logout succeeded")
        }
    }

    /**
     * Failures are only logged, with the message chosen by isFitActive; the stored flag is not
     * changed.
     */
    private fun onGoogleFitError(isFitActive: Boolean, throwable: Throwable) {
        if (!isFitActive) {
            Logger.w(throwable, "Error login to google fit")
        } else {
            Logger.w(throwable, "Error logout from google fit")
        }
    }

    override fun onCleared() {
        // Stops any authorization still in flight so that its callbacks cannot run, or show a
        // toast, after the ViewModel is cleared.
        googleFitDisposable?.safeDispose()
        super.onCleared()
    }
}
