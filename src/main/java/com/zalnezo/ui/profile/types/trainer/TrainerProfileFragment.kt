/*
 * Shows a trainer's profile on top of BaseProfileFragment and lets the user follow, unfollow and
 * share it. The required profile id comes from the arguments in onCreate, and an optional name
 * fills the header before any data arrives. onBindViewModel subscribes to the loading flag and the
 * profile model. Each model passes through updateUi, which records the loaded follow state. A
 * follow toggle updates the UI at once, calls the view model and reverts on error. On success it
 * sets an activity result naming the trainer when the state differs from the loaded one.
 */
package com.zalnezo.ui.profile.types.trainer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zalnezo.R
import com.zalnezo.data.profiles.model.Trainer
import com.zalnezo.ui.profile.BaseProfileFragment
import com.zalnezo.ui.profile.ProfileUiModel
import com.zalnezo.ui.shared.bottomsheet.ActionItem
import com.zalnezo.ui.shared.bottomsheet.BottomSheetActionType
import com.zalnezo.ui.shared.bottomsheet.BottomSheetDismissType
import com.zalnezo.utils.exceptions.NewInstanceException
import com.zalnezo.utils.messaging.BranchShareManager
import com.zalnezo.utils.tracking.analytics.types.AnalyticsCategory
import com.zalnezo.utils.tracking.analytics.types.AnalyticsEvent
import io.reactivex.Completable
import unnamed.Logger

class TrainerProfileFragment : BaseProfileFragment() {

    companion object {

        fun newInstance(trainer: Trainer): TrainerProfileFragment {
            return TrainerProfileFragment().apply {
                arguments = bundle(trainer)
            }
        }

        /**
         * Stores the name under keyTrainerName so onViewCreated can show it in the header before
         * the profile loads.
         */
        fun newInstance(trainerId: String, doInitialFetch: Boolean, trainerName: String): TrainerProfileFragment {
            return TrainerProfileFragment().apply {
                arguments = bundle(trainerId, doInitialFetch).apply {
                    putString("keyTrainerName", trainerName)
                }
            }
        }
    }

    private val viewModel by viewModels<TrainerProfileViewModel>()

    private var isFollowing = false
    /**
     * Stays null until the first updateUi. A toggle that succeeds before then compares a Boolean
     * with null, so it always reports a change.
     */
    private var initialFollowingState: Boolean? = null
    private lateinit var trainerId: String
    private var trainerName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A fragment created without a profile id under keyProfileId throws NewInstanceException
        // here.
        trainerId = (arguments?.getString("keyProfileId")
                ?: throw NewInstanceException())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.btFollow?.setOnClickListener { toggleFollowingState() }
        // Follow and unfollow both simply toggle. setBottomSheetActions only ever offers the
        // option that matches the current state.
        setOnBottomSheetAction {
            when ((it.mData as? ActionItem)?.itemId) {
                R.id.optionFollow -> toggleFollowingState()
                R.id.optionUnfollow -> toggleFollowingState()
                R.id.optionSendToFriend -> shareTrainerProfile()
            }
        }

        // The name is shown only when it was passed in. The cover text fades and slides into
        // place.
        if (arguments?.containsKey("keyTrainerName") == true) {
            binding?.tvName?.text = arguments?.getString("keyTrainerName")
            binding?.coverText?.animate()
                ?.alpha(1f)
                ?.translationY(0f)
        }
    }

    private fun toggleFollowingState() {
        Logger.d("Toggle followingCount state")

        // The button, sheet options and follower count flip before the request runs, and flip back
        // when it fails.
        isFollowing = !isFollowing
        setBottomSheetActions(isFollowing)
        setFollowingState(isFollowing)
        updateFollowersCount(isFollowing)

        val completable: Completable = if (isFollowing)
            viewModel.follow() else
            viewModel.unfollow()

        bind(completable, {
            Logger.d("Successfully toggled followingCount state")
            val intent = Intent()

            // Only report a change when the state differs from the one initially loaded
            if (isFollowing != initialFollowingState) {
                intent.putExtra("keyFollowingStateChanged", trainerId)

            } else {
                intent.removeExtra("keyFollowingStateChanged")
            }

            // Each success replaces the previous result. Following and then unfollowing ends with
            // an intent that has no changed-state extra.
            activity?.setResult(Activity.RESULT_OK, intent)
        }, {
            Logger.w("Was not able to toggle followingCount state, update ui?")
            // Reverses the earlier flip so the button, the sheet and the count match the server
            // again.
            isFollowing = !isFollowing
            setBottomSheetActions(isFollowing)
            setFollowingState(isFollowing)
            updateFollowersCount(isFollowing)
        })
    }

    override fun onBindViewModel() {
        super.onBindViewModel()

        bind(viewModel.loadingIndicator, ::updateLoadingIndicator)
        bind(viewModel.getUiModel(trainerId), ::updateUi)
    }

    override fun updateUi(uiModel: ProfileUiModel) {
        isFollowing = uiModel.isFollowing
        // Every emitted model resets the baseline, including one that arrives after a refresh, so
        // later results compare against the newest loaded state.
        initialFollowingState = isFollowing
        setBottomSheetActions(isFollowing)
        // The pager adds its pages on its first layout; a profile that arrives before it waits for it.
        binding?.viewPager?.doOnLayout { pagerAdapter.onProfileLoaded(uiModel) }
        trainerName = uiModel.name

        super.updateUi(uiModel)
    }

    override fun updateLoadingIndicator(isLoading: Boolean) {
        // Only clears the swipe-refresh spinner. A true loading value changes nothing here.
        if (!isLoading) {
            binding?.swipeRefreshLayout?.isRefreshing = false
        }
    }

    override fun onRefresh() {
        viewModel.refresh()
    }

    private fun setBottomSheetActions(isFollowing: Boolean) {
        // The sheet order is the follow or unfollow option, then send to friend, then close.
        mutableListOf<ItemViewType>(
            if (isFollowing) BottomSheetActionType.UNFOLLOW else BottomSheetActionType.FOLLOW,
            BottomSheetActionType.SEND_TO_FRIEND,
            BottomSheetDismissType.DISMISS_CLOSE
        ).let { items ->
            setBottomSheetActionList(items)
        }
    }

    private fun shareTrainerProfile() {
        // take(1) shares a single snapshot per tap, with its id replaced by this fragment's
        // trainerId.
        bind(viewModel.shareData.take(1), { trainerProfile ->
            BranchShareManager.shareTrainer(activity, trainerProfile.copy(
                id = trainerId
            ))
        })

        // Tracking runs right after the subscription, before any share data arrives. The name is
        // null if the profile has not loaded yet.
        analytics.track(AnalyticsEvent.SHARE,
            AnalyticsCategory.TRAINER,
            trainerName
        )
    }

}
