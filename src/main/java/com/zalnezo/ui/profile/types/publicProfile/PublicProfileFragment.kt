/*
 * Shows another user's profile and lets the viewer follow or unfollow them. The Profile passed in
 * the arguments is drawn at once through the view model's mapper. onBindViewModel then subscribes
 * to the view model's stream for fresh data and loading state. A follow change is shown on screen
 * first and then sent to the view model. It is rolled back on failure, and on success it is
 * reported to the calling activity as its result. Each updateUi call resets the local following
 * flag from the model, so fresh server data replaces local toggles.
 */
package com.zalnezo.ui.profile.types.publicProfile

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zalnezo.data.profiles.model.Profile
import com.zalnezo.ui.profile.BaseProfileFragment
import com.zalnezo.ui.profile.ProfileUiModel
import com.zalnezo.ui.shared.bottomsheet.BottomSheetActionType
import com.zalnezo.ui.shared.bottomsheet.BottomSheetDismissType
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen
import unnamed.Logger

class PublicProfileFragment : BaseProfileFragment() {

    /**
     * The current following flag that drives the button, bottom sheet and follower count; it is
     * flipped before each request is sent.
     */
    private var isFollowing = false
    /**
     * The following value from the arguments; each successful toggle is compared against it to
     * decide whether the caller learns of a change.
     */
    private var initialFollowingState: Boolean? = null
    /**
     * Set only in onBindViewModel when the profile has an id, and sent back to the caller as the
     * result extra.
     */
    private var publicProfileId: String? = null

    private val viewModel: PublicProfileViewModel by viewModels()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // From API 33 the typed getParcelable is used; older versions cast the untyped result, so
        // a value that is not a Profile gives null and the block is skipped.
        arguments?.let {
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getParcelable("keyUser", Profile::class.java)
            else it.getParcelable<Parcelable>("keyUser") as? Profile)?.also { user ->

                if (user.isPrivate) {
                    // If activity is null here, this return leaves onActivityCreated entirely, so
                    // the render and the following fields below are not set for that private
                    // profile.
                    analytics.track(activity ?: return, AnalyticsScreen.PROFILE_PRIVATE_USER)
                }

                // Draws the argument data before the network load finishes.
                viewModel.mapper(user).also(::updateUi)
                isFollowing = user.following
                initialFollowingState = user.following
            }
        }
    }

    override fun onBindViewModel() {
        super.onBindViewModel()

        arguments?.let {
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getParcelable("keyUser", Profile::class.java)
            else it.getParcelable<Parcelable>("keyUser") as? Profile)?.also { user ->
                user.id?.let { id ->
                    this.publicProfileId = id

                    bind(viewModel.loadingIndicator, ::updateLoadingIndicator)
                    // Loading starts as soon as this is bound, because the view model's refresh
                    // subject starts with true.
                    bind(viewModel.getUiModel(publicProfileId!!), ::updateUi)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.tvAddYourPhoto?.text = ""
        binding?.btFollow?.setOnClickListener {
            toggleFollowingState()
        }

        // The bottom sheet's action goes through the same toggle as the button.
        setOnBottomSheetAction {
            toggleFollowingState()
        }
    }

    private fun toggleFollowingState() {
        Logger.d("Toggle followingCount state")

        isFollowing = if (isFollowing) false else true

        // The UI is updated before the request is sent; the error callback flips the flag back and
        // repeats these same three updates.
        setBottomSheetActions(isFollowing)

        setFollowingState(isFollowing)
        updateFollowersCount(isFollowing)

        val observable = if (isFollowing)
            viewModel.follow()
        else viewModel.unfollow()

        bind(observable, {
            Logger.d("Successfully toggled followingCount state")
            // Report the profile id to the caller only when the state differs from the initial one
            Intent().apply {
                // Example: starting from following true, one tap makes it false, which differs, so
                // the id is put; a second tap returns it to true and the result carries no id,
                // though it is still RESULT_OK.
                if (isFollowing != initialFollowingState)
                    putExtra("keyFollowingStateChanged", publicProfileId)
                else removeExtra("keyFollowingStateChanged")
            }.also { activity?.setResult(RESULT_OK, it) }
        }, {
            Logger.w("Was not able to toggle followingCount state, update ui?")
            // Undoes the early flip so the screen matches the server again.
            isFollowing = !isFollowing
            setBottomSheetActions(isFollowing)
            setFollowingState(isFollowing)
            updateFollowersCount(isFollowing)
        })
    }

    override fun updateUi(uiModel: ProfileUiModel) {
        binding?.swipeRefreshLayout?.apply {
            isRefreshing = false
        }
        // Overwrites any local toggle with the model's value, so a refresh shows the server's
        // state.
        isFollowing = uiModel.isFollowing
        setBottomSheetActions(isFollowing)
        super.updateUi(uiModel)
    }

    override fun updateLoadingIndicator(isLoading: Boolean) {
        super.updateLoadingIndicator(isLoading)
        // Stops the pull-to-refresh spinner once the view model reports that loading is done.
        if (!isLoading)
            binding?.swipeRefreshLayout?.apply {
                isRefreshing = false
            }
    }

    override fun onRefresh() {
        // Pushes a new trigger into the view model; the stream bound in onBindViewModel reloads
        // and calls updateUi.
        viewModel.refresh()
    }

    private fun setBottomSheetActions(isFollowing: Boolean) {
        // The sheet holds two entries: the action opposite to the current state, then close.
        mutableListOf<ItemViewType>(
            if (isFollowing)
                BottomSheetActionType.UNFOLLOW else BottomSheetActionType.FOLLOW,
            BottomSheetDismissType.DISMISS_CLOSE
        ).also(::setBottomSheetActionList)
    }

    companion object {
        /**
         * Builds the fragment with the profile placed in its arguments through
         * BaseProfileFragment.bundle.
         */
        fun newInstance(user: Profile): PublicProfileFragment = PublicProfileFragment().apply {
            arguments = BaseProfileFragment.bundle(user)
        }
    }
}
