/*
 * Shows, in a bottom sheet fragment, the users who liked one feed entry, loading them page by page
 * from the view model and opening a profile when a row is tapped. The feed id arrives through the
 * arguments set by newInstance and show, and onCreate checks it. onActivityCreated registers the
 * view model observers, then gives the recycler view a layout manager and, if it has none, a
 * delegation adapter. A loading flag toggles the adapter's progress row. Each page of likes either
 * fills the list and installs an endless-scroll listener or is appended through that listener.
 * onDestroy releases the observers.
 */
package com.zalnezo.ui.feed.detail.userlist

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderio.toolkit.kotlin.UI.RecyclerView.AbstractAdapterDelegate
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitRvEndlessScrollListener
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitRvLoadingProgressDelegate
import com.zenderio.toolkit.kotlin.Utils.extensions.valid
import com.zenderio.toolkit.kotlin.animation.recyclerview.RvAnimationAdapter
import com.zalnezo.R
import com.zalnezo.data.feed.FeedLikeData
import com.zalnezo.data.feed.FeedUser
import com.zalnezo.data.profiles.model.Profile
import com.zalnezo.databinding.FeedUserLikesListBinding
import com.zalnezo.ui.base.BaseMvvmView
import com.zalnezo.ui.profile.types.ProfileActivity
import com.zalnezo.utils.binding.FragmentViewBindingProperty
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable

@AndroidEntryPoint
class UserListBottomSheet : Hilt_UserListBottomSheet(), BaseMvvmView {

    /**
     * Scoped to this fragment, so it survives configuration changes together with its paging
     * state.
     */
    private val viewModel: UserListViewModel by viewModels()
    /**
     * Required by BaseMvvmView, which this fragment implements.
     */
    override var disposables = CompositeDisposable()

    /**
     * Built from requireView, so the binding only works once onCreateView has returned a view;
     * callers reach it through safe calls.
     */
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        FeedUserLikesListBinding.bind(fragment.requireView())
    }

    /**
     * Called when the view model should be bind.
     * Register all your view model observers in here.
     *
     * This method is always called in the view life-cycle method
     * Fragment.onActivityCreated
     */
    override fun onBindViewModel() {
        super.onBindViewModel()

        // Each emitted flag shows or hides the adapter's progress row.
        bind(
            viewModel.loadingIndicatorObservable,
            ::handleLoadingIndicator
        )

        // The success handler receives one page with a profiles list. The error handler treats
        // PageOverError as the end of paging and only prints any other error.
        bind(
            viewModel.getLikesForFeed(feedId),
            {
                binding?.run {
                    var scrollListener: ToolkitRvEndlessScrollListener? = null

                    // Unwraps an animation adapter, so pages always reach the underlying
                    // delegation adapter.
                    val adapter = recyclerView.getOriginAdapter()

                    adapter?.run {
                        // If the adapter has no items list, the page is dropped.
                        items?.let { currentItems ->
                            if (mEndlessScroll != null && currentItems.valid()) {
                                // If a listener already exists and the list has entries, the page
                                // goes to the endless-scroll listener along with the current
                                // items.
                                mEndlessScroll?.addNewData(
                                    it.profiles,
                                    null,
                                    currentItems
                                )
                            } else {
                                // First page or empty list: a listener is created whose callback
                                // asks for the next page only while pageDOWN is below 4. For
                                // example, 3 triggers nextPage and 4 requests nothing.
                                scrollListener = recyclerView.getOriginAdapter()
                                    ?.endlessScroll(
                                        recyclerView,
                                        R.layout.element_feed_list_loading
                                    ) {
                                        if (it.pageDOWN < 4) {
                                            viewModel.nextPage()
                                        }
                                    }

                                // endlessScroll may return null, and the listener is only attached
                                // when one was created.
                                if (scrollListener != null)
                                    recyclerView.addOnScrollListener(scrollListener!!)
                                // The first page is added directly and the whole list is redrawn.
                                currentItems.addAll(it.profiles)
                                notifyDataSetChanged()
                            }
                        }
                    }
                }
            },
            { error ->
                when (error) {
                    is LikesListPager.PageOverError -> binding?.recyclerView
                        ?.getOriginAdapter()
                        ?.mEndlessScroll
                        ?.loadFail()
                    else -> error.printStackTrace()
                }
            }
        )
    }

    /**
     * Does nothing while the binding or the delegation adapter is missing.
     */
    internal fun handleLoadingIndicator(showLoading: Boolean) {
        if (showLoading) {
            binding
                ?.recyclerView
                ?.getOriginAdapter()
                ?.showProgress()
        } else {
            binding
                ?.recyclerView
                ?.getOriginAdapter()
                ?.hideProgress()
        }
    }

    /**
     * onCreate has already thrown unless the argument passes valid(), so the fallback only
     * satisfies the non-null type.
     */
    private val feedId: String
        get() {
            return arguments?.getString(KEY_FEED_ID) ?: ""
        }

    /**
     * Called when the fragment is created.
     *
     * @param savedInstanceState Bundle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails before any observer is bound, so the view model is never queried without an id.
        if (!arguments?.getString(KEY_FEED_ID).valid()) {
            throw IllegalArgumentException("Please provide feed id!")
        }
    }

    /**
     * Called to create a fragments view.
     *
     * @param inflater  LayoutInflater
     * @param container ViewGroup?
     * @param savedInstanceState  Bundle?
     * @return View
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.feed_user_likes_list, container, false)
    }


    /**
     * Called when the fragments activity has been created and this fragments view hierarchy instantiated.
     * It can be used to do final initialization once these pieces are in place,such as retrieving views or restoring state.
     *
     * @param savedInstanceState Bundle
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Make the background of the sheet's container transparent.
        (view?.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)

        // Registers the observers here, as the onBindViewModel documentation requires.
        onBindViewModel()

        binding?.run {
            recyclerView?.run {
                layoutManager = LinearLayoutManager(this@UserListBottomSheet.context)
                // Lets the list skip re-measuring itself when items change.
                setHasFixedSize(true)

                // An adapter that is already set is kept, together with its items.
                if (adapter == null) {
                    setAdapter(
                        ToolkitDelegationAdapter(ArrayList<Any>())
                            .addDelegate(ToolkitRvLoadingProgressDelegate(R.layout.element_list_loading))
                            .addDelegate(AbstractAdapterDelegate(
                                { FeedLikesUserItem(it, { _, profile ->
                                    if (profile != null && profile.isCurrentUser()) {
                                        // Tapping the current user opens nothing
                                    } else if (profile != null && profile.isTrainer()) {
                                        // Trainers open through a separate intent that needs only
                                        // the id.
                                        openTrainerProfile(profile)
                                    } else {
                                        // Every other non-null profile opens the regular profile
                                        // screen; a null profile opens nothing.
                                        profile?.also { openProfile(it) }
                                    }
                                }) },
                                { item -> item is FeedLikeData }
                            ))

                    )
                }
            }
        }
    }

    /**
     * Copies id, name, sex, image URL, privacy and type into a Profile for the intent. Does
     * nothing when the fragment has no context.
     */
    fun openProfile(profile: FeedUser) {
        this.context?.also {
            startActivity(
                ProfileActivity.intent(
                    it,
                    Profile(
                        profile.id,
                        profile.name,
                        profile.sex,
                        profileImageUrl = profile.profileImageUrl,
                        isPrivate = profile.isPrivate,
                        type = profile.type
                    )
                )
            )
        }
    }

    /**
     * Does nothing when the fragment has no context.
     */
    fun openTrainerProfile(profile: FeedUser) {
        this.context?.also { 
            startActivity(ProfileActivity.intentForTrainer(it, profile.id))
        }
    }


    /**
     * If the fragment gets destroyed we have to release all connected observers.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Releases the view model observers so later emissions no longer reach this fragment.
        onUnbindViewModel()
    }

    companion object {

        /**
         * Argument key shared by newInstance, the feedId getter and the check in onCreate.
         */
        private const val KEY_FEED_ID = "keyFeedId"

        /**
         * The only path shown that sets the feed id argument.
         */
        fun newInstance(feedId: String) = UserListBottomSheet().apply {
            arguments = bundleOf(KEY_FEED_ID to feedId)
        }

        /**
         * Adds the sheet with its class name as the tag. commitAllowingStateLoss lets this run
         * even after the host has saved its state, in which case the sheet may not be restored.
         */
        fun show(fragmentManager: FragmentManager, feedId: String) {
            newInstance(feedId).apply {
                fragmentManager.beginTransaction()
                    .add(
                        this,
                        UserListBottomSheet::class.java.canonicalName
                    )
                    .commitAllowingStateLoss()
            }
        }
    }
}

/**
 * Returns the delegation adapter of the list, unwrapping an animation adapter if one is set.
 */
private fun RecyclerView.getOriginAdapter(): ToolkitDelegationAdapter? =
    when (val current = adapter) {
        is RvAnimationAdapter -> current.mAdapter as? ToolkitDelegationAdapter
        else -> current as? ToolkitDelegationAdapter
    }
