/*
 * Shows one challenge as a list of rows and lets the user join, leave, share it, read its terms,
 * follow its action deeplink or open leaderboard profiles. The challenge travels in the fragment
 * arguments and is read back by parseOpportunity. Each row's data class maps through rvDelegates
 * to an item view and click listener. uiUpdated rebinds the action button each time a new model
 * arrives. Join and leave first check connectivity, then run through bind, and every successful
 * call ends by asking the view model to reload the challenge so participation state refreshes.
 */
package com.zalnezo.ui.opportunities.overview.challenge

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import com.zenderio.toolkit.kotlin.GlobalListItemListener
import com.zenderio.toolkit.kotlin.UI.BaseClasses.SimpleBaseListItemHolder
import com.zenderio.toolkit.kotlin.UI.RecyclerView.AbstractAdapterDelegate
import com.zenderio.toolkit.kotlin.Utils.extensions.applicationContext
import com.zalnezo.utils.extensions.makeGone
import com.zalnezo.utils.extensions.makeVisible
import com.zenderio.toolkit.kotlin.Utils.extensions.valid
import com.zalnezo.data.challenges.model.AchievementStatus
import com.zalnezo.data.challenges.model.ChallengeDomainModel
import com.zalnezo.data.contentcards.overview.ContentLeaderboardBlockData
import com.zalnezo.data.contentcards.overview.ContentTitleBlockData
import com.zalnezo.data.profiles.model.Profile
import com.zalnezo.data.profiles.model.ProfileType
import com.zalnezo.data.shared.error.ErrorDialogType
import com.zalnezo.data.shared.error.RetrofitException
import com.zalnezo.data.user.model.Sex
import com.zalnezo.shared.R
import com.zalnezo.ui.challenges.ChallengeInfoBottomSheet
import com.zalnezo.ui.opportunities.overview.OpportunityUiModel
import com.zalnezo.ui.opportunities.overview.elements.generic.ContentCardLeaderBoardItem
import com.zalnezo.ui.opportunities.overview.elements.generic.ContentCardTitleItem
import com.zalnezo.ui.opportunities.overview.generic.ContentCardsTermsActivity
import com.zalnezo.ui.profile.types.ProfileActivity
import com.zalnezo.ui.shared.PumaSnackBar
import com.zalnezo.ui.shared.PumaSnackBarData
import com.zalnezo.utils.extensions.startIntentViewActivity
import com.zalnezo.utils.messaging.BranchShareManager
import com.zalnezo.utils.messaging.DeepLinkHandler
import com.zalnezo.utils.tracking.analytics.types.AnalyticsCategory
import com.zalnezo.utils.tracking.analytics.types.AnalyticsEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChallengeOverviewFragment : Hilt_ChallengeOverviewFragment<ChallengeDomainModel, ChallengeViewModel>() {

    /**
     * The view model is scoped to this fragment, so it survives configuration changes along with
     * it.
     */
    override val viewModel: ChallengeViewModel by viewModels()

    companion object {
        // Stores the challenge under keyOpportunity, the key parseOpportunity reads, and sets
        // keyShouldReveal to false.
        fun newInstance(item: ChallengeDomainModel): ChallengeOverviewFragment {
            return ChallengeOverviewFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(keyOpportunity, item)
                    putBoolean(keyShouldReveal, false)
                }
            }
        }
    }

    // Opens the deeplink in-app, falling back to an external view intent when it isn't handled
    private val actionButtonClick = object : GlobalListItemListener<SimpleBaseListItemHolder> {
        // The external fallback runs only when handleDeepLink reports false. Parsing and starting
        // the view intent sit inside runCatching, so an exception from either is captured instead
        // of propagating out of the click.
        override fun onListItemClick(holder: SimpleBaseListItemHolder?) {
            (holder?.mData as ChallengeActionButtonData?)?.let {
                // Nothing happens for a deeplink that valid() rejects.
                if (it.deeplink.valid()) {
                    DeepLinkHandler.handleDeepLink(context, it.deeplink, true, analytics).takeIf { success -> !success }
                        ?.let { _ ->
                            runCatching {
                                val uri = it.deeplink?.let { link -> Uri.parse(link) }
                                uri?.let { parsedUri -> context?.startIntentViewActivity(parsedUri, "") }
                                uri
                            }
                        }
                }
            }
        }
    }

    /**
     * Each delegate pairs an item constructor with a predicate on the row data. Rows that need
     * clicks also get a listener.
     */
    override val rvDelegates: Array<AbstractAdapterDelegate<*>> =
        arrayOf(
            AbstractAdapterDelegate(::ChallengeHeaderItem) { it is ChallengeHeaderData },
            AbstractAdapterDelegate(::ChallengeProgressItem) { it is ChallengeProgressData },
            AbstractAdapterDelegate(::ChallengeInfoItem, { it is ChallengeInfoItemData }, object : GlobalListItemListener<SimpleBaseListItemHolder> {
                override fun onListItemClick(holder: SimpleBaseListItemHolder?) {
                    (holder?.mData as ChallengeInfoItemData?)?.let {
                        // Only SHARE and TERMS rows react to a tap. Any other info type is
                        // ignored.
                        if (it.type == ChallengeInfoItemData.ChallengeInfoItemType.SHARE) {
                            shareChallenge()
                        } else if (it.type == ChallengeInfoItemData.ChallengeInfoItemType.TERMS) {
                            openTerms()
                        }
                    }
                }
            }),
            AbstractAdapterDelegate(::ChallengeActionButton, { it is ChallengeActionButtonData }, actionButtonClick),
            AbstractAdapterDelegate(
                ::ChallengeLeaveButton,
                { it is ChallengeLeaveButtonData },
                object : GlobalListItemListener<SimpleBaseListItemHolder> {
                    override fun onListItemClick(holder: SimpleBaseListItemHolder?) {
                        // The current opportunity is checked at tap time, so a leave row still on
                        // screen does nothing once the user is no longer participating.
                        if ((holder?.mData as ChallengeLeaveButtonData?) != null && opportunity.participating) {
                            leaveChallenge()
                        }
                    }
                }
            ),
            AbstractAdapterDelegate(::ContentCardTitleItem) { it is ContentTitleBlockData },
            AbstractAdapterDelegate(
                ::ContentCardLeaderBoardItem, { it is ContentLeaderboardBlockData }, object : GlobalListItemListener<SimpleBaseListItemHolder> {
                    override fun onListItemClick(holder: SimpleBaseListItemHolder?) {
                        (holder?.mData as ContentLeaderboardBlockData?)?.leaderboardItem?.let {
                            // An entry whose type string maps to TRAINER opens the trainer screen.
                            // Every other value, including one that fromString does not recognise,
                            // opens a user profile.
                            if (ProfileType.fromString(it.type) == ProfileType.TRAINER) {
                                openTrainer(trainerId = it.userId, trainerName = it.name)
                            } else {
                                openProfile(
                                    profileId = it.userId,
                                    sex = it.sex,
                                    profileName = it.name,
                                    profileImageUrl = it.profileImageUrl,
                                    isPrivate = it.isPrivate
                                )
                            }
                        }
                    }
                }
            )
        )

    /**
     * A null bundle yields null. On API 33+ the typed getter is used. Older versions read an
     * untyped Parcelable and use a safe cast, so a value of another type also yields null rather
     * than throwing.
     */
    override fun parseOpportunity(arguments: Bundle?): ChallengeDomainModel? = arguments?.let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            it.getParcelable(keyOpportunity, ChallengeDomainModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            it.getParcelable<Parcelable>(keyOpportunity) as? ChallengeDomainModel
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bottom control starts hidden and disabled. Joining and leaving are driven by
        // actionButton instead.
        binding?.bottomControl?.makeGone()
        binding?.bottomControl?.isEnabled = false
    }

    override fun uiUpdated(data: OpportunityUiModel) {
        // Every update clears all bottom control texts and actions and hides it again, so no
        // earlier binding stays active.
        binding?.bottomControl?.setActionStartText("")
        binding?.bottomControl?.actionStart = null
        binding?.bottomControl?.setActionEndText("")
        binding?.bottomControl?.actionEnd = {}
        binding?.bottomControl?.setActionExtraRes(0)
        binding?.bottomControl?.hide()

        // Example: participating=false with a valid opportunity shows the join button.
        // Participating=true, or an invalid opportunity, falls to the else branch, which shows the
        // start-activity button bound to the deeplink listener.
        if (!(data.opportunity as ChallengeDomainModel).participating && data.opportunity.isOpportunityValid()) {
            binding?.actionButton?.makeVisible()
            binding?.actionButton?.mData = viewModel.actionDataJoin
            binding?.actionButton?.mListener = object : GlobalListItemListener<SimpleBaseListItemHolder> {
                override fun onListItemClick(holder: SimpleBaseListItemHolder?) {
                    // The listener stays attached until the next uiUpdated, so participation is
                    // checked again when the button is tapped.
                    if (!opportunity.participating) {
                        // The holder is cast directly, so this listener expects to be attached to
                        // a ChallengeActionButton.
                        joinChallenge(holder as ChallengeActionButton)
                    }
                }
            }
        } else {
            binding?.actionButton?.makeVisible()
            binding?.actionButton?.mData = viewModel.getActionDataStartActivity()
            binding?.actionButton?.mListener = actionButtonClick
        }
    }

    private fun openTerms() {
        ContentCardsTermsActivity.build(opportunity.terms).startWith(activity)
    }

    private fun shareChallenge() {
        BranchShareManager.shareChallenge(activity, opportunity)
        // Share events are tracked with the challenge title as the label.
        analytics.track(AnalyticsEvent.SHARE, AnalyticsCategory.CHALLENGE, opportunity.data.title)
    }

    fun joinChallenge(button: ChallengeActionButton) {
        // Without a connection it returns before the button is put into its loading state.
        if (!connectionCheck()) {
            return
        }

        // The loading flag is set on a copy of the button data. The error branch below restores
        // the join data.
        button.mData = button.mData?.copy(loading = true)
        bind(viewModel.startChallenge(opportunity.id), {
            run {
                analytics.track(AnalyticsEvent.JOIN, AnalyticsCategory.CHALLENGE, opportunity.data.title)
                // ACTIVE shows a confirmation snackbar anchored to the button. ACHIEVED
                // additionally tracks FINISH and opens the info sheet with the returned challenge.
                // FAILED and null show nothing. Every status still reaches the reload.
                when (it.achievementStatus) {
                    AchievementStatus.ACTIVE -> {
                        PumaSnackBar.make(
                            view = button,
                            data = PumaSnackBarData(applicationContext.getString(R.string.challenges_accepted_title))
                        )?.show()
                    }

                    AchievementStatus.ACHIEVED -> {
                        analytics.track(AnalyticsEvent.FINISH, AnalyticsCategory.CHALLENGE, opportunity.data.title)
                        ChallengeInfoBottomSheet.show(childFragmentManager, it)
                    }

                    AchievementStatus.FAILED -> {}
                    null -> {}
                }
                reloadChallenge()
            }
        },
            {
                (it as? RetrofitException)?.let { error ->
                    if (error.code() != 304) {
                        // Reached only for a RetrofitException whose HTTP code isn't 304. A 304,
                        // or an error of any other type, shows no dialog and leaves the button
                        // data untouched.
                        pumaBaseActivity?.showError(ErrorDialogType.generic(), null)
                        button.mData = viewModel.actionDataJoin
                    }
                }
            }
        )
    }

    /**
     * Connectivity is checked first. Success tracks LEAVE and reloads the challenge. Any failure
     * shows the generic error dialog.
     */
    fun leaveChallenge() {
        if (!connectionCheck()) {
            return
        }

        bind(
            viewModel.leaveChallenge(opportunity.id),
            {
                analytics.track(AnalyticsEvent.LEAVE, AnalyticsCategory.CHALLENGE, opportunity.data.title)
                reloadChallenge()
            },
            {
                pumaBaseActivity?.showError(ErrorDialogType.generic(), null)
            }
        )
    }

    private fun reloadChallenge() {
        // The view model reloads from the fragment's current opportunity. The UI then refreshes
        // through uiUpdated when new data arrives.
        viewModel.reloadChallenge(opportunity)
    }

    fun openTrainer(trainerId: String?, trainerName: String?) {
        // Because let is inline, the return exits openTrainer, so a null id or null activity opens
        // nothing. A null name is passed as an empty string.
        activity?.let { startActivity(ProfileActivity.intentForTrainer(it, trainerId ?: return, trainerName.orEmpty())) }
    }

    /**
     * A profile is built only when profileId is non-null. A missing name becomes an empty string.
     */
    fun openProfile(profileId: String?, sex: Sex?, profileName: String?, profileImageUrl: String?, isPrivate: Boolean) {
        val profile =
            profileId?.let {
                Profile(
                    id = it,
                    name = profileName.orEmpty(),
                    sex = sex,
                    isPrivate = isPrivate,
                    profileImageUrl = profileImageUrl
                )
            }
        // Without an id, or without an attached activity, the method returns without starting
        // anything.
        activity?.let { startActivity(ProfileActivity.intent(it, profile ?: return)) }
    }
}
