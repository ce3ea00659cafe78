/*
 * Shows one content card or event as a scrolling list of blocks with a bottom action bar, and runs
 * the join, leave and contest flows from that bar. Each block type gets its row holder and click
 * handling from rvDelegates. Audio and video rows register themselves in registeredPlayers and all
 * receive playback events through the shared playerSubscription processor. contentCardUI and
 * eventUi store the screen data in uiData, which checkTerms later reads to scroll down and enforce
 * the terms checkbox. A one-second handler loop re-enables the contest button once the contest
 * starts.
 */
package com.zalnezo.ui.opportunities.overview.generic

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.zenderio.toolkit.kotlin.GlobalListItemListener
import com.zenderio.toolkit.kotlin.UI.BaseClasses.SimpleBaseListItemHolder
import com.zenderio.toolkit.kotlin.UI.RecyclerView.AbstractAdapterDelegate
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ScrollDirection
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import com.zenderio.toolkit.kotlin.Utils.extensions.applicationContext
import com.zenderio.toolkit.kotlin.animation.recyclerview.RvAnimationAdapter
import com.zalnezo.R
import com.zalnezo.shared.R as SharedR
import com.zalnezo.data.calendar.models.PlannedOpportunityDomainModel
import com.zalnezo.data.challenges.model.AchievementStatus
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
import com.zalnezo.data.opportunities.models.OpportunityType
import com.zalnezo.data.opportunities.overview.OpportunityDataCalendarHeader
import com.zalnezo.data.opportunities.overview.OpportunityDataCalendarWeek
import com.zalnezo.data.opportunities.overview.OpportunityDataMap
import com.zalnezo.data.opportunities.overview.OpportunityDataSimpleCell
import com.zalnezo.data.profiles.model.Profile
import com.zalnezo.data.profiles.model.ProfileType
import com.zalnezo.data.shared.error.ErrorDialogType
import com.zalnezo.data.shared.error.RetrofitException
import com.zalnezo.data.user.model.Sex
import com.zalnezo.ui.base.GeneralTheme
import com.zalnezo.ui.challenges.ChallengeInfoBottomSheet
import com.zalnezo.ui.opportunities.overview.OpportunityUiModel
import com.zalnezo.ui.opportunities.overview.challenge.ChallengeInfoItem
import com.zalnezo.ui.opportunities.overview.challenge.ChallengeInfoItemData
import com.zalnezo.ui.opportunities.overview.elements.OpportunityItemCalendarHeader
import com.zalnezo.ui.opportunities.overview.elements.OpportunityItemCalendarRow
import com.zalnezo.ui.opportunities.overview.elements.OpportunityItemMap
import com.zalnezo.ui.opportunities.overview.elements.OpportunityItemSimpleCell
import com.zalnezo.ui.opportunities.overview.elements.generic.ContentCardAudioBlockListener
import com.zalnezo.ui.opportunities.overview.elements.generic.ContentCardAudioItem
import com.zalnezo.ui.opportunities.overview.elements.generic.ContentCardButtonItem
import com.zalnezo.ui.opportunities.overview.elements.generic.ContentCardImageItem
import com.zalnezo.ui.opportunities.overview.elements.generic.ContentCardLeaderBoardItem
import com.zalnezo.ui.opportunities.overview.elements.generic.ContentCardTermsItem
import com.zalnezo.ui.opportunities.overview.elements.generic.ContentCardTextItem
import com.zalnezo.ui.opportunities.overview.elements.generic.ContentCardTitleItem
import com.zalnezo.ui.opportunities.overview.elements.generic.ContentCardVideoBlockListener
import com.zalnezo.ui.opportunities.overview.elements.generic.ContentCardVideoItem
import com.zalnezo.ui.opportunities.overview.elements.generic.ContentTermsListener
import com.zalnezo.ui.profile.types.ProfileActivity
import com.zalnezo.ui.shared.PumaSnackBar
import com.zalnezo.ui.shared.PumaSnackBarData
import com.zalnezo.utils.extensions.animateAppBarPosition
import com.zalnezo.utils.extensions.startIntentViewActivity
import com.zalnezo.utils.messaging.BranchShareManager
import com.zalnezo.utils.messaging.DeepLinkHandler
import com.zalnezo.utils.tracking.analytics.types.AnalyticsCategory
import com.zalnezo.utils.tracking.analytics.types.AnalyticsEvent
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.processors.BehaviorProcessor
import java.util.Locale
import kotlin.time.Duration.Companion.seconds
import unnamed.Logger

/**
 * Opportunity overview screen for content-card opportunities; the shared layout, binding, handler,
 * opportunity and bind helpers come from the Hilt-generated base class.
 */
@AndroidEntryPoint
class GenericOpportunityOverviewFragment :
    Hilt_GenericOpportunityOverviewFragment<ContentCardDomainModel, GenericOpportunityViewModel>() {

    /**
     * Scoped to this fragment; it supplies analytics, the theme and every network call used by the
     * bottom-bar actions.
     */
    override val viewModel: GenericOpportunityViewModel by viewModels()

    /**
     * Request code passed when the full-screen video player is started; onActivityResult only
     * handles results that carry this code.
     */
    val playerRequestCode = 2354
    /**
     * Latest UI model, set by contentCardUI or eventUi; while it is null, checkTerms skips the
     * scroll and terms check and returns true.
     */
    private var uiData: OpportunityUiModel? = null

    /**
     * Shared playback channel. It starts with a NONE event and keeps only the latest event, so a
     * subscriber immediately receives the current state.
     */
    private val playerSubscription =
        BehaviorProcessor.createDefault(ContentCardMediaEvent(null, PlaybackState.NONE))
    /**
     * Audio and video row items that asked to receive playback events; they are cast to
     * ContentCardMediaEventInterface when events are forwarded and when they are released.
     */
    private val registeredPlayers = mutableListOf<Any>()
    /**
     * Adds audio rows to the player registry and broadcasts their play requests.
     */
    private val audioItemBlockListener: ContentCardAudioBlockListener = object :
        ContentCardAudioBlockListener {

        override fun onListItemClick(item: ContentCardAudioItem?) {}

        // Publishes a PLAYING event carrying this block; every registered player receives it in
        // onBindViewModel and can compare it with its own data.
        override fun play(item: ContentAudioBlockData) {
            playerSubscription.onNext(ContentCardMediaEvent(item, PlaybackState.PLAYING))
        }

        override fun pause(item: ContentAudioBlockData) {}

        // The contains check keeps a row from being added twice when it is bound again, so it gets
        // each event only once.
        override fun register(item: ContentCardAudioItem) {
            if (!registeredPlayers.contains(item)) {
                registeredPlayers.add(item)
            }
        }
    }

    /**
     * Does the same for video rows as the audio listener, and also opens the full-screen player.
     */
    private val videoItemBlockListener: ContentCardVideoBlockListener = object :
        ContentCardVideoBlockListener {

        override fun onListItemClick(item: ContentCardVideoItem?) {}

        override fun play(item: ContentVideoBlockData) {
            playerSubscription.onNext(ContentCardMediaEvent(item, PlaybackState.PLAYING))
        }

        override fun pause(item: ContentVideoBlockData) {}

        override fun register(item: ContentCardVideoItem) {
            if (!registeredPlayers.contains(item)) {
                registeredPlayers.add(item)
            }
        }

        // Assumes the row's data is a ContentVideoBlockData; the saved playback position comes
        // back through onActivityResult under playerRequestCode.
        override fun fullScreen(item: ContentCardVideoItem) {
            ContentCardVideoPlayerActivity
                .build(item.mData as ContentVideoBlockData)
                .startWith(activity, playerRequestCode)
        }
    }

    /**
     * Each delegate pairs a row constructor with a type test on the list item, plus an optional
     * click listener; items whose class matches no test have no row type here.
     */
    override val rvDelegates: Array<AbstractAdapterDelegate<*>> = arrayOf(
        AbstractAdapterDelegate({ ContentCardTitleItem(it) }, { it is ContentTitleBlockData }),
        AbstractAdapterDelegate(
            { ContentCardTextItem(it) },
            { it is ContentTextBlockData },
            object : GlobalListItemListener<SimpleBaseListItemHolder> {
                override fun onListItemClick(baseItem: SimpleBaseListItemHolder?) {}
            }
        ),
        AbstractAdapterDelegate({ ContentCardImageItem(it) }, { it is ContentImageBlockData }),
        AbstractAdapterDelegate(
            { ContentCardAudioItem(it) },
            { it is ContentAudioBlockData },
            audioItemBlockListener
        ),
        AbstractAdapterDelegate(
            { ContentCardVideoItem(it) },
            { it is ContentVideoBlockData },
            videoItemBlockListener
        ),
        AbstractAdapterDelegate(
            { ContentCardButtonItem(it) },
            { it is ContentButtonBlockData },
            object : GlobalListItemListener<SimpleBaseListItemHolder> {
                // Tries the button action as an app deep link first. Only when DeepLinkHandler
                // reports it as unhandled is the raw string used as a URL.
                override fun onListItemClick(baseItem: SimpleBaseListItemHolder?) {
                    val contentAction = (baseItem?.mData as? ContentButtonBlockData)?.contentAction
                    if (!DeepLinkHandler.handleDeepLink(activity, contentAction, true, viewModel.analytics)) {
                        baseItem?.mData.let { it as? ContentButtonBlockData }?.contentAction?.let { action ->
                            runCatching {
                                context?.let {
                                    // This exact URL turns on the fitness integration through the
                                    // view model instead of opening a browser; any other action
                                    // opens as a VIEW intent. runCatching swallows failures such
                                    // as no app being able to handle the URI.
                                    if (action == "https://www.google.com/fit/") {
                                        viewModel.enableGoogleFit(it)
                                    } else {
                                        it.startIntentViewActivity(Uri.parse(action), "")
                                    }
                                }
                            }
                        }
                    }
                }
            }
        ),
        AbstractAdapterDelegate(
            { ContentCardTermsItem(it) }, { it is ContentTermsBlockData },
            object : ContentTermsListener {
                // Opens the terms screen with the block's terms text, which is null when the data
                // is missing or of another type.
                override fun onListItemClick(baseItem: ContentCardTermsItem?) {
                    val termsText = (baseItem?.mData as? ContentTermsBlockData)?.terms
                    ContentCardsTermsActivity.build(termsText).startWith(activity)
                }

                // Forwards the checkbox state, which is the only way isTermsChecked becomes true
                // while a terms block exists.
                override fun onTermsCheckChange(checked: Boolean) =
                    onCheckedChangeTerms(checked)
            }
        ),
        AbstractAdapterDelegate({ OpportunityItemMap(it) }, { it is OpportunityDataMap },
            object : GlobalListItemListener<SimpleBaseListItemHolder> {
                // Builds a geo: URI from the first position pair, falling back to 0.0,0.0 and the
                // app name. For lat 52.5, lon 13.4 and name Park it yields
                // geo:52.500000,13.400000?z=17&q=52.500000,13.400000(Park); Locale.ENGLISH keeps
                // the decimal point from becoming a comma.
                override fun onListItemClick(baseItem: SimpleBaseListItemHolder?) {
                    val data = (baseItem?.mData as? OpportunityDataMap)
                    val lat = data?.position?.firstOrNull()?.first ?: 0.0
                    val lon = data?.position?.firstOrNull()?.second ?: 0.0
                    val name = data?.name ?: getString(R.string.app_name)
                    val gmmIntentUri =
                        String.format(
                            Locale.ENGLISH,
                            "geo:%f,%f?z=17&q=%f,%f(%s)",
                            lat,
                            lon,
                            lat,
                            lon,
                            name
                        )
                    runCatching {
                        context?.startIntentViewActivity(Uri.parse(gmmIntentUri), "")
                    }
                }
            }
        ),
        AbstractAdapterDelegate(
            { OpportunityItemSimpleCell(it) }, { it is OpportunityDataSimpleCell }
        ),
        AbstractAdapterDelegate(
            { OpportunityItemCalendarHeader(it) }, { it is OpportunityDataCalendarHeader }
        ),
        AbstractAdapterDelegate(
            { OpportunityItemCalendarRow(it) }, { it is OpportunityDataCalendarWeek }
        ),
        AbstractAdapterDelegate({ ContentCardLeaderBoardItem(it) },
            { it is ContentLeaderboardBlockData },
            object : GlobalListItemListener<SimpleBaseListItemHolder> {
                // Leaderboard entries whose type parses to TRAINER open the trainer page; every
                // other type opens a regular profile built from the entry's fields.
                override fun onListItemClick(baseItem: SimpleBaseListItemHolder?) {
                    val data = (baseItem?.mData as? ContentLeaderboardBlockData)?.leaderboardItem
                    data?.let {
                        val type = ProfileType.fromString(it.type)
                        if (type == ProfileType.TRAINER) {
                            openTrainer(it.userId, it.name)
                        } else {
                            openProfile(it.userId, it.sex, it.name, it.profileImageUrl, it.isPrivate)
                        }
                    }
                }
            }),
        AbstractAdapterDelegate({
            ChallengeInfoItem(it)
        }, { it is ChallengeInfoItemData })
    )

    // The adapter may be wrapped by the animation adapter
    private fun RecyclerView.Adapter<*>.findToolkitDelegationAdapter(): ToolkitDelegationAdapter? =
        when (this) {
            is RvAnimationAdapter -> mAdapter as? ToolkitDelegationAdapter
            is ToolkitDelegationAdapter -> this
            else -> null
        }

    /**
     * Takes the position that the full-screen player returns and copies it into the matching
     * inline video block, so that row resumes from there.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == playerRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                val videoSaved = if (data != null) {
                    // On API 33 and above, the typed getParcelableExtra is used; older versions
                    // use the deprecated call with a safe cast, so a wrong type becomes null.
                    if (Build.VERSION.SDK_INT >= 33) {
                        data.getParcelableExtra("KEY_VIDEO_DATA", ContentVideoBlockData::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        data.getParcelableExtra<Parcelable>("KEY_VIDEO_DATA") as? ContentVideoBlockData
                    }
                } else {
                    null
                }
                // Videos are matched by id. Only the matching row is rebound through
                // notifyItemChanged, and only if the adapter, bare or wrapped, is a
                // ToolkitDelegationAdapter.
                if (videoSaved != null) {
                    binding?.overview?.rvOverview?.adapter?.findToolkitDelegationAdapter()
                        ?.let { delegate ->
                            delegate.items?.forEachIndexed { index, item ->
                                (item as? ContentVideoBlockData)?.let { video ->
                                    if (video.id == videoSaved.id) {
                                        video.currentPosition = videoSaved.currentPosition

                                        binding?.overview?.rvOverview?.adapter?.findToolkitDelegationAdapter()
                                            ?.notifyItemChanged(index)
                                    }
                                }
                            }
                        }
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Reads the card that newInstance stored under keyOpportunity; a missing bundle or a value of
     * another type gives null.
     */
    override fun parseOpportunity(arguments: Bundle?): ContentCardDomainModel? {
        return arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(keyOpportunity, ContentCardDomainModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(keyOpportunity) as? ContentCardDomainModel
            }
        }
    }

    /**
     * Subscribes once the view model is bound, and forwards each playback event to every
     * registered player; errors are ignored.
     */
    override fun onBindViewModel() {
        super.onBindViewModel()

        bind(playerSubscription, { state ->
            registeredPlayers.forEach {
                (it as ContentCardMediaEventInterface<ContentCardMediaEvent>).onNext(state)
            }
        }, {})
    }

    /**
     * Publishes a NONE event with no item before pausing, so every registered player gets a stop
     * signal while the screen is hidden.
     */
    override fun onPause() {
        playerSubscription.onNext(ContentCardMediaEvent(null, PlaybackState.NONE))
        super.onPause()
    }

    /**
     * Releases each player and empties the registry, so rows bound for a recreated view start with
     * a fresh list.
     */
    override fun onDestroyView() {
        registeredPlayers.forEach {
            (it as ContentCardMediaEventInterface<*>).release()
        }
        registeredPlayers.clear()
        super.onDestroyView()
    }

    override val theme: GeneralTheme get() = viewModel.mainTheme

    /**
     * Stays false until the terms checkbox is ticked, or until checkTerms finds no terms block at
     * all.
     */
    private var isTermsChecked = false

    private fun onCheckedChangeTerms(isActive: Boolean) {
        isTermsChecked = isActive
    }

    /**
     * Gate used before participating or joining: returns false when offline. Otherwise it scrolls
     * to the end of the list, where the terms block is, and reports whether the terms are
     * accepted.
     */
    private fun checkTerms(): Boolean {
        if (!connectionCheck(binding?.bottomControl?.btActionEnd)) return false

        val ui = uiData ?: return true

        // scroll to the last item
        val smoothScroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(requireContext()) {
            override fun getVerticalSnapPreference(): Int {
                // Aligns the target row with the bottom edge of the list, so the last block ends
                // fully visible.
                return SNAP_TO_END
            }
        }
        // Targets the last item; with 5 items this is index 4, and an empty list (lastIndex -1)
        // falls back to 0.
        smoothScroller.targetPosition = ui.items.lastIndex.takeIf { it >= 0 } ?: 0
        // Collapses the app bar fully first and starts the smooth scroll only in the finished
        // callback, so the two animations do not compete.
        binding?.overview?.appBarLayout?.animateAppBarPosition(
            offsetRatio = 1F,
            finished = {
                binding?.overview?.rvOverview?.layoutManager?.startSmoothScroll(smoothScroller)
            },
            direction = ScrollDirection.DOWN
        )

        // When there is no terms block, ifEmpty marks the terms as accepted and the action goes
        // ahead. Otherwise each terms block is flagged with an error, the list is redrawn to show
        // it, and false is returned.
        if (!isTermsChecked) {
            val terms =
                ui.items.filterIsInstance<ContentTermsBlockData>().ifEmpty {
                    isTermsChecked = true
                    emptyList()
                }

            terms.forEach {
                it.hasErrorTerms = true
                binding?.overview?.rvOverview?.adapter?.notifyDataSetChanged()
            }
        }

        return isTermsChecked
    }

    /**
     * Assumes the opportunity is a ContentCardDomainModel; the EVENT type gets the join, leave and
     * invite bar, and every other type gets the content-card bar.
     */
    override fun uiUpdated(data: OpportunityUiModel) {
        if ((data.opportunity as ContentCardDomainModel).genericType == OpportunityType.EVENT) {
            eventUi(data)
        } else {
            contentCardUI(data)
        }
    }

    /**
     * Clears the start action and sets up the end action depending on whether the card is a
     * contest.
     */
    private fun contentCardUI(data: OpportunityUiModel) {
        uiData = data
        binding?.bottomControl?.setActionStartText("")
        binding?.bottomControl?.setActionStart(null)
        binding?.bottomControl?.setActionEndText(data.opportunity.bottomActionEndText)
        // Contest button: participate or leave, depending on the current state. It is disabled
        // while the contest is not valid, and the one-second counter starts only when
        // isOneMinuteLeft is true.
        if ((data.opportunity as ContentCardDomainModel).genericType == OpportunityType.CONTEST) {
            contestAction()
            if (data.opportunity.isOpportunityValid()) {
                binding?.bottomControl?.setActionEndEnabled(true)
            } else {
                binding?.bottomControl?.setActionEndEnabled(false)
                if (data.opportunity.isOneMinuteLeft()) contestCounter()
            }
        } else {
            binding?.bottomControl?.setActionEndEnabled(true)
            // For other cards, the end button refreshes the landing page. On success it routes to
            // the home deep link; on error it finishes the task with a slide animation.
            binding?.bottomControl?.setActionEnd {
                bind(viewModel.refreshLandingPage(), {
                    DeepLinkHandler.handleDeepLink(
                        context,
                        DeepLinkHandler.homeDeepLink(),
                        true,
                        null
                    )
                }, {
                    pumaBaseActivity?.finishAffinity()
                    pumaBaseActivity?.overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_top)
                })
            }
        }
        // Cover video is always passed on; the cover image is set only when its URL is non-blank.
        data.opportunity.introVideoUrl.let {
            setCoverVideo(it)
        }
        data.opportunity.data.coverImageUrl.let {
            if (!it.isNullOrBlank())
                setCoverImage(data.opportunity.data.coverImageUrl)
        }
    }

    /**
     * Removing before posting keeps at most one pending tick, so repeated calls never stack up
     * parallel loops.
     */
    private fun contestCounter() {
        handler.removeCallbacks(contestCounterRunnable)
        handler.postDelayed(contestCounterRunnable, 1.seconds.inWholeMilliseconds)
    }

    /**
     * While the contest has not started, it updates the text, keeps the button disabled and
     * reschedules itself one second later. Once it starts, it enables the button and the loop
     * ends.
     */
    private val contestCounterRunnable = Runnable {
        if (opportunity.isNotStarted()) {
            binding?.bottomControl?.setActionEndText(opportunity.bottomActionEndText)
            binding?.bottomControl?.setActionEndEnabled(false)
            contestCounter()
        } else {
            binding?.bottomControl?.setActionEndText(opportunity.bottomActionEndText)
            binding?.bottomControl?.setActionEndEnabled(true)
        }
    }

    /**
     * Chooses the end-button handler from the participating flag; it is called again after each
     * success to flip the handler.
     */
    private fun contestAction() {
        if (opportunity.participating) {
            binding?.bottomControl?.setActionEnd { leaveContest() }
        } else {
            binding?.bottomControl?.setActionEnd { participateContest() }
        }
    }

    /**
     * Joins a contest after the terms gate, showing progress until the request finishes.
     */
    private fun participateContest() {
        if (!checkTerms()) return
        binding?.bottomControl?.enableActionEndProgress()
        bind(
            viewModel.participateInContest(opportunity.id),
            {
                opportunity.participating = true
                // ACTIVE shows an accepted snackbar and ACHIEVED opens the completed bottom sheet.
                // FAILED and other statuses only update the participation state.
                when (it.achievementStatus) {
                    AchievementStatus.ACTIVE -> {
                        // snackbar: challenge accepted
                        PumaSnackBar.make(
                            binding?.bottomControl,
                            PumaSnackBarData(applicationContext.getString(SharedR.string.challenges_accepted_title)),
                        )?.show()
                    }

                    AchievementStatus.ACHIEVED -> {
                        // bottomsheet: challenge completed
                        ChallengeInfoBottomSheet.show(
                            childFragmentManager,
                            it
                        )
                    }

                    AchievementStatus.FAILED -> {
                    }

                    else -> {/* no-op */
                    }
                }
                onParticipateAndLeaveSuccess()
            },
            {
                // HTTP 304 means the server already has a participation, so it is handled exactly
                // like a success and the error path is skipped.
                val apiException = it as? RetrofitException
                if (apiException?.code() == 304) {
                    // we already had a participation record on the server, we don't have to act on it
                    opportunity.participating = true
                    onParticipateAndLeaveSuccess()
                    return@bind
                }
                Logger.e(
                    it,
                    "Something went wrong while participating the contest, $opportunity"
                )
                // Any other failure is logged and only the progress indicator is cleared; the
                // participating flag stays unchanged.
                binding?.bottomControl?.enableActionEndProgress(false)
            }
        )
    }

    /**
     * Leaving needs no terms check; the flag is set to false only after the server confirms.
     */
    private fun leaveContest() {
        binding?.bottomControl?.enableActionEndProgress()
        bind(
            viewModel.leaveContest(opportunity.id),
            {
                opportunity.participating = false
                onParticipateAndLeaveSuccess()
            },
            {
                Logger.e(
                    it,
                    "Something went wrong while leaving the contest, $opportunity"
                )
                binding?.bottomControl?.enableActionEndProgress(false)
            }
        )
    }

    /**
     * Shared tail of participate and leave: swaps the handler to the opposite action, stops
     * progress and refreshes the text from the opportunity.
     */
    private fun onParticipateAndLeaveSuccess() {
        Logger.d("Successfully participated to the contest")
        contestAction()
        binding?.bottomControl?.enableActionEndProgress(false)
        binding?.bottomControl?.setActionEndText(opportunity.bottomActionEndText)
    }

    /**
     * Stops the pending contest tick so the runnable cannot touch the bar after the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        handler.removeCallbacks(contestCounterRunnable)
        super.onDestroy()
    }

    /**
     * Builds the event bar: invite or empty start action, and join or leave end action from the
     * participating flag.
     */
    fun eventUi(data: OpportunityUiModel) {
        uiData = data
        if ((data.opportunity as ContentCardDomainModel).openInvites) {
            binding?.bottomControl?.setActionStartText(SharedR.string.opportunities_inviteFriends)
            binding?.bottomControl?.setActionStart { viewModel.inviteFriends(data.opportunity) }
        } else {
            binding?.bottomControl?.setActionStartText("")
            binding?.bottomControl?.setActionStart(null)
        }

        if (data.opportunity.participating) {
            binding?.bottomControl?.setActionEndText(SharedR.string.opportunities_leave)
            binding?.bottomControl?.setActionEnd { leaveEvent() }
        } else {
            binding?.bottomControl?.setActionEndText(SharedR.string.opportunities_join)
            binding?.bottomControl?.setActionEnd { joinEvent() }
        }
        binding?.bottomControl?.setActionExtraRes(0)
        // Set after the openInvites branch, so this share-and-track handler is the start action in
        // both cases.
        binding?.bottomControl?.setActionStart {
            BranchShareManager.shareEvent(activity, opportunity)
            analytics.track(
                AnalyticsEvent.INVITE,
                AnalyticsCategory.EVENT,
                opportunity.data.title
            )
        }

        // Cover video is always passed on; the cover image is set only when its URL is non-blank.
        data.opportunity.introVideoUrl.let {
            setCoverVideo(it)
        }
        data.opportunity.data.coverImageUrl.let {
            if (!it.isNullOrBlank())
                setCoverImage(data.opportunity.data.coverImageUrl)
        }
    }

    /**
     * Joins after the terms gate. On success the end button switches to leave, and HTTP 304 is
     * treated as already joined.
     */
    fun joinEvent() {
        if (!checkTerms()) return
        binding?.bottomControl?.setLoading(true)
        bind(
            viewModel.joinEvent(opportunity),
            {
                analytics.track(AnalyticsEvent.JOIN, AnalyticsCategory.EVENT, opportunity.data.title)
                binding?.bottomControl?.setActionEndText(SharedR.string.opportunities_leave)
                binding?.bottomControl?.setActionEnd { leaveEvent() }
                binding?.bottomControl?.setLoading(false)
            },
            {
                val apiError = it as? RetrofitException
                if (apiError != null) {
                    if (apiError.code() == 304) {
                        binding?.bottomControl?.setActionEndText(SharedR.string.opportunities_leave)
                        binding?.bottomControl?.setActionEnd { leaveEvent() }
                        binding?.bottomControl?.setLoading(false)
                    } else {
                        // Other API errors show the generic error dialog and restore the join text
                        // and handler so the user can retry.
                        pumaBaseActivity?.showError(
                            ErrorDialogType.generic(), binding?.bottomControl?.btActionEnd
                        )
                        binding?.bottomControl?.setActionEndText(opportunity.bottomActionEndText)
                        binding?.bottomControl?.setActionEnd { joinEvent() }
                        binding?.bottomControl?.setLoading(false)
                    }
                }
            }
        )
    }

    /**
     * Checks only the connection, not the terms. A failure restores the leave state, because the
     * user is still joined.
     */
    fun leaveEvent() {
        if (!connectionCheck(binding?.bottomControl?.btActionEnd)) return
        binding?.bottomControl?.setLoading(true)
        bind(viewModel.leaveEvent(opportunity), {
            analytics.track(AnalyticsEvent.LEAVE, AnalyticsCategory.EVENT, opportunity.data.title)
            binding?.bottomControl?.setActionEndText(opportunity.bottomActionEndText)
            binding?.bottomControl?.setActionEnd { joinEvent() }
            binding?.bottomControl?.setLoading(false)
        }, {
            pumaBaseActivity?.showError(ErrorDialogType.generic(), binding?.bottomControl?.btActionEnd)
            binding?.bottomControl?.setActionEndText(SharedR.string.opportunities_leave)
            binding?.bottomControl?.setActionEnd { leaveEvent() }
            binding?.bottomControl?.setLoading(false)
        })
    }

    /**
     * Does nothing when the activity or trainer id is missing; a missing name is passed as an
     * empty string.
     */
    fun openTrainer(trainerId: String?, trainerName: String?) {
        activity?.let { a ->
            trainerId?.let { startActivity(ProfileActivity.intentForTrainer(a, it, trainerName ?: "")) }
        }
    }

    /**
     * Builds a minimal Profile from the leaderboard fields, with a null name becoming empty;
     * nothing opens without an id or an attached activity.
     */
    fun openProfile(profileId: String?, sex: Sex?, profileName: String?, photoUrl: String?, isPrivate: Boolean) {
        profileId?.let {
            val profile = Profile(
                id = it,
                name = profileName.orEmpty(),
                sex = sex,
                isPrivate = isPrivate,
                profileImageUrl = photoUrl
            )
            activity?.let { a -> startActivity(ProfileActivity.intent(a, profile)) }
        }
    }

    companion object {
        /**
         * Stores the card, the optional planned entry and the reveal flag under the base class
         * keys; parseOpportunity later reads the card back from keyOpportunity.
         */
        fun newInstance(
            opportunity: ContentCardDomainModel,
            model: PlannedOpportunityDomainModel?,
            shouldReveal: Boolean
        ) = GenericOpportunityOverviewFragment().apply {
            arguments = Bundle().apply {
                putParcelable(keyOpportunity, opportunity)
                putParcelable(keyPlannedOpportunity, model)
                putBoolean(keyShouldReveal, shouldReveal)
            }
        }
    }
}
