/*
 * Shows one feed post full screen: a cover image, a RecyclerView of workout detail rows and
 * comments, and a bottom bar with like and comment counts. The Feed arrives as a parcelable extra
 * written by the nested Builder. onCreate then takes one of three paths: it fetches a fresh copy
 * (deep link), waits for the shared-element enter transition, or goes on directly, and all three
 * reach onTransitionComplete. From there adaptToFeeds fills the bottom bar, updateUiModel streams
 * detail rows into the list one at a time, and onCompleteMain loads comment pages once that stream
 * completes. Like, comment and delete handlers change the held feedData in place, and
 * onBackPressed returns it only if the like state or comment count differs from the snapshot.
 */
package com.zalnezo.ui.feed.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.transition.ChangeBounds
import android.transition.Transition
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.animation.DecelerateInterpolator
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.bundleOf
import androidx.core.util.Pair
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.zenderio.toolkit.kotlin.GlobalListItemListener
import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zenderio.toolkit.kotlin.UI.BaseClasses.SimpleBaseListItemHolder
import com.zenderio.toolkit.kotlin.UI.RecyclerView.AbstractAdapterDelegate
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ScrollDirection
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitRvEndlessScrollListener
import com.zenderio.toolkit.kotlin.Utils.extensions.getApplicationContext
import com.zenderio.toolkit.kotlin.Utils.extensions.hideKeyboard
import com.zenderio.toolkit.kotlin.Utils.extensions.valid
import com.zenderio.toolkit.kotlin.animation.recyclerview.RvAnimationAdapter
import com.zalnezo.R
import com.zalnezo.data.feed.Feed
import com.zalnezo.data.feed.FeedUser
import com.zalnezo.data.feed.InvalidCommentError
import com.zalnezo.data.opportunities.overview.OpportunityDataEmptySpace
import com.zalnezo.data.profiles.model.Profile
import com.zalnezo.data.search.BrowseResultUiModel
import com.zalnezo.databinding.ActivityFeedDetailBinding
import com.zalnezo.shared.R.plurals
import com.zalnezo.ui.base.BaseActivity
import com.zalnezo.ui.feed.detail.elements.CommentButtonItem
import com.zalnezo.ui.feed.detail.elements.FeedCalorieItem
import com.zalnezo.ui.feed.detail.elements.FeedCommentItem
import com.zalnezo.ui.feed.detail.elements.FeedIntroItem
import com.zalnezo.ui.feed.detail.elements.FeedRunDetailItem
import com.zalnezo.ui.feed.detail.elements.SeparatorItem
import com.zalnezo.ui.feed.detail.userlist.UserListBottomSheet
import com.zalnezo.ui.feed.elements.FeedRunCaloriesItem
import com.zalnezo.ui.feed.elements.FeedRunTracSoreItem
import com.zalnezo.ui.manualrun.ManualRunImageItem
import com.zalnezo.ui.manualrun.ManualRunImageUiModel
import com.zalnezo.ui.manualrun.ManualRunTextItem
import com.zalnezo.ui.manualrun.ManualRunTextUiModel
import com.zalnezo.ui.opportunities.overview.OpportunityActivity
import com.zalnezo.ui.opportunities.overview.elements.OpportunityItemEmptySpace
import com.zalnezo.ui.profile.types.ProfileActivity
import com.zalnezo.ui.shared.bottomsheet.ActionItem
import com.zalnezo.ui.shared.bottomsheet.BottomSheetActionType
import com.zalnezo.ui.shared.bottomsheet.BottomSheetDialog
import com.zalnezo.ui.shared.list.BrowseResultItem
import com.zalnezo.ui.shared.navigation.toolbar.ToolbarAction
import com.zalnezo.upgrade.dimen
import com.zalnezo.utils.animations.RevealSettingsUtils
import com.zalnezo.utils.binding.ActivityViewBindingProperty
import com.zalnezo.utils.binding.findRootView
import com.zalnezo.utils.extensions.addStatusBarOffset
import com.zalnezo.utils.extensions.animateAppBarPosition
import com.zalnezo.utils.extensions.load
import com.zalnezo.utils.extensions.makeGone
import com.zalnezo.utils.extensions.makeVisible
import com.zalnezo.utils.tracking.analytics.AnalyticsView
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.Logger

/**
 * All screen state is the single feedData instance. previousLike and previousCommentCount are the
 * baseline that onBackPressed compares it against to decide whether the caller gets a result.
 */
@AndroidEntryPoint
class FeedsDetailActivity : Hilt_FeedsDetailActivity(), AnalyticsView {

    /**
     * Every use of binding goes through safe calls, so view work is skipped rather than failing
     * when the bound root is unavailable.
     */
    private val binding by ActivityViewBindingProperty { activity: AppCompatActivity ->
        ActivityFeedDetailBinding.bind(findRootView(activity))
    }
    private val viewModel by viewModels<FeedDetailViewModel>()

    /**
     * A null value doubles as the marker that the first comment page has not been added yet;
     * onCompleteMain branches on it.
     */
    private var endlessScroll: ToolkitRvEndlessScrollListener? = null

    /**
     * Receives the toolbar title and subtitle in updateUiModel and supplies the app bar offset
     * listener in onCreate; onDestroy releases it.
     */
    private val collapsibleMechanism = CollapsibleMechanism(this)

    /**
     * getAdapter hands this and onFaceClick to the adapter delegates when the adapter is built, so
     * both must be set before the first row arrives. onTransitionComplete sets them right after
     * adaptToFeeds starts the row stream, and that stream delivers through observeOn(mainThread),
     * which runs on a later main-thread turn.
     */
    private var commentButtonClick: CommentButtonItem.CommentSendListener? = null

    private var onFaceClick: FeedCommentItem.OnFaceClick? = null
    /**
     * Snapshot taken in adaptToFeeds. If one comment is added and another deleted, the count
     * matches again and no result is returned.
     */
    private var previousCommentCount = 0
    private var previousLike = false

    override val analyticsScreen = AnalyticsScreen.FEED_DETAIL
    /**
     * Set in updateUiModel. While it is null, the delete and report actions return before sending
     * any request.
     */
    private var feedId: String? = null
    /**
     * Holds exactly one action at a time; the canDelete result swaps report for delete.
     */
    private var actionList = arrayListOf<ItemViewType>(BottomSheetActionType.FEED_REPORT)

    /**
     * Opens the opportunity screen for a browse-result row; nothing happens when the holder or its
     * details are null.
     */
    private var listItemClick = object : GlobalListItemListener<SimpleBaseListItemHolder> {
        override fun onListItemClick(holder: SimpleBaseListItemHolder?) {
            (holder?.mData as BrowseResultUiModel?)?.details?.let { details ->
                OpportunityActivity.build(details).startWith(this@FeedsDetailActivity)
            }
        }
    }

    /**
     * Duration in milliseconds, shared by the enter and return ChangeBounds transitions.
     */
    private val transitionDuration = 200L

    /**
     * These getters resolve through binding on every call, so they return null instead of a stale
     * view when binding is unavailable.
     */
    private val feedDetailList
        get() = binding?.feedListContainer?.feedDetailList

    private val bottomCommentText: AppCompatTextView?
        get() = binding?.feedSocialBottom?.bottomCommentText

    private val bottomLikeButton: AppCompatCheckBox?
        get() = binding?.feedSocialBottom?.bottomLikeButton

    private val bottomLikeText: AppCompatTextView?
        get() = binding?.feedSocialBottom?.bottomLikeText

    /**
     * Filled in onCreate from the parcel extra, and on the deep-link path replaced by the fetched
     * copy. The like, comment and swipe-delete handlers change its counters directly.
     */
    private lateinit var feedData: Feed

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any binding access, because the binding property binds to
        // the activity's root view.
        setContentView(R.layout.activity_feed_detail)

        // An intent without the "feed.list.arguments" extra throws IllegalArgumentException here.
        // Builder.buildIntent always writes that key.
        require(
            intent == null || intent.hasExtra("feed.list.arguments")
        ) {
            "Please use the \"build\" method to create instances of this activity."
        }

        intent?.let {
            // On API 33 and above the typed overload is used; older versions use the untyped call
            // plus a safe cast. A missing or wrongly typed extra gives null, and return@let then
            // skips all setup below.
            feedData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra("feed.list.arguments", Feed::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<Parcelable>("feed.list.arguments") as? Feed
            } ?: return@let

            // A deep link has no shared views to animate, so the transitions are cleared while the
            // fresh feed is fetched.
            if (intent?.getBooleanExtra("keyFromDeepLink", false) == true) {
                checkForDeepLink()
                window?.sharedElementEnterTransition = null
                window?.sharedElementReturnTransition = null
            } else {
                // buildIntent sets keyTransition only when an Activity launched the screen with at
                // least one shared-element pair.
                if (intent?.getBooleanExtra("keyTransition", false) == true)
                    adaptForSharedElement()
                else {
                    window?.sharedElementEnterTransition = null
                    window?.sharedElementReturnTransition = null
                }
            }

            customToolbar?.addStatusBarOffset()

            binding?.apply {
                // Lets the collapsing toolbar react to app bar scroll offsets.
                appBarLayout?.addOnOffsetChangedListener(
                    collapsibleMechanism.getOnOffsetChangedListener(collapsingToolbar)
                )
                // Placeholder zero counts shown until adaptToFeeds writes the real values.
                feedSocialBottom?.bottomCommentText?.text = resources.getQuantityString(
                    plurals.feed_numberOfComments, 0, 0
                )
                feedSocialBottom?.bottomLikeText?.text =
                    resources.getQuantityString(plurals.feed_numberOfLikes, 0, 0)


                // Grows the bottom bar by the navigation bar inset and pads it by all insets so
                // its content stays above the system bar. For example, a bottomActionHeight of 150
                // px and a 48 px bottom inset give a height of 198 px with 48 px of bottom
                // padding. The !! throws if the bottom bar root is null.
                ViewCompat.setOnApplyWindowInsetsListener(feedSocialBottom?.root!!) { view, insets ->
                    val inset = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                    val layoutParams = view.layoutParams
                        ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                    layoutParams.height = view.context.dimen(R.dimen.bottomActionHeight) + inset.bottom
                    view.layoutParams = layoutParams
                    view.setPadding(inset.left, inset.top, inset.right, inset.bottom)
                    // The insets are returned unconsumed, so other views still receive them.
                    insets
                }

            }

            // Without a deep link or a shared-element transition, setup runs right away.
            if (intent?.getBooleanExtra("keyFromDeepLink", false) != true &&
                intent?.getBooleanExtra("keyTransition", false) != true
            ) {
                onTransitionComplete()
            }
        }
    }

    override fun onDestroy() {
        // Releases the mechanism and drops the listener references held for the adapter delegates.
        collapsibleMechanism.onDestroy()
        commentButtonClick = null
        onFaceClick = null
        super.onDestroy()
    }

    override fun onBackPressed() {
        hideKeyboard()

        // When nothing changed, no result is set and the caller gets the platform default of
        // RESULT_CANCELED.
        if (previousLike == feedData.liked &&
            previousCommentCount == feedData.commentsCount
        )
            super.onBackPressed()
        else {
            Intent().apply {
                // The whole feed is returned under "keyLikeUpdated", even when only the comment
                // count changed.
                putExtra("keyLikeUpdated", feedData)
                setResult(Activity.RESULT_OK, this)
            }
            super.onBackPressed()
        }
    }

    /**
     * The first row creates the adapter around a one-item list. Later rows are appended and
     * announced at the last index, so a list of 3 gets its new row at position 3. The when block
     * unwraps an RvAnimationAdapter to its inner delegation adapter; this same pattern recurs
     * throughout the class.
     */
    private fun adaptList(singleItem: ItemViewType) {
        if (feedDetailList?.adapter == null) {
            feedDetailList?.adapter = getAdapter(arrayListOf(singleItem))
        } else {
            (feedDetailList?.adapter?.let {
                when (it) {
                    is RvAnimationAdapter -> (it.mAdapter as? ToolkitDelegationAdapter)
                    is ToolkitDelegationAdapter -> it
                    else -> null
                }
            })?.apply {
                items?.add(singleItem)
                items?.let { notifyItemInserted(it.size - 1) }
            }
        }
    }

    /**
     * Runs only once, from the first comment page in onCompleteMain. The listener shows the
     * loading row layout and asks the view model for the next page when scrolling reaches the end.
     */
    private fun initializeEndlessScroll() {
        endlessScroll = null
        feedDetailList
            ?.also { rv ->
                (rv.adapter?.let {
                    when (it) {
                        is RvAnimationAdapter -> (it.mAdapter as? ToolkitDelegationAdapter)
                        is ToolkitDelegationAdapter -> it
                        else -> null
                    }
                })?.also { tda ->
                    endlessScroll = tda
                        .endlessScroll(rv, R.layout.element_feed_list_loading, {
                            viewModel.nextCommentPage()
                        })
                }
            }
        endlessScroll?.let { feedDetailList?.addOnScrollListener(it) }
    }

    /**
     * Looks for the first CommentUiModel, the comment button row. If there is no adapter or no
     * such row, the index is -1 and nothing happens.
     */
    private fun scrollToCommentButton() {
        val index = (feedDetailList?.adapter?.let {
            when (it) {
                is RvAnimationAdapter -> (it.mAdapter as? ToolkitDelegationAdapter)
                is ToolkitDelegationAdapter -> it
                else -> null
            }
        })?.items?.indexOfFirst {
            it is CommentUiModel
        } ?: -1
        if (index > -1) {
            ((feedDetailList?.adapter?.let {
                when (it) {
                    is RvAnimationAdapter -> (it.mAdapter as? ToolkitDelegationAdapter)
                    is ToolkitDelegationAdapter -> it
                    else -> null
                }
            })?.items?.get(index) as? CommentUiModel)?.apply {
                feedDetailList?.smoothScrollToPosition(index)
                // Setting the flag and then calling notifyItemChanged makes the row rebind with
                // hasFocus set.
                hasFocus = true
                feedDetailList?.adapter
                    ?.let {
                        when (it) {
                            is RvAnimationAdapter -> (it.mAdapter as? ToolkitDelegationAdapter)
                            is ToolkitDelegationAdapter -> it
                            else -> null
                        }
                    }?.notifyItemChanged(index)
            }
        }
    }

    /**
     * Only the parcel's id is used; the fetched feed replaces feedData before setup runs. If the
     * fetch fails, the screen closes through onBackPressed.
     */
    private fun checkForDeepLink() {
        feedData.let { feed ->
            bind(viewModel.getSingleFeed(feed.id), {
                feedData = it
                onTransitionComplete()
            }, {
                it.printStackTrace()
                onBackPressed()
            })
        }
    }

    /**
     * A direct call passes no listener. When a listener is passed, removeSelf is called on it
     * before setup. adaptToFeeds must run first, because it starts the row stream that later
     * builds the adapter.
     */
    private fun onTransitionComplete(listener: TransitionListener? = null) {
        listener?.removeSelf()

        adaptToFeeds()

        customToolbar?.setOnToolbarActionClick(::handleAction)
        initializeOnClicks()
    }

    private fun initializeOnClicks() {

        // After a successful post, the returned comment is placed directly after the comment
        // button row. With the button at index 3 and 10 items, it goes in at index 4; with only 4
        // items, it is appended. With no button, indexOfFirst gives -1 and insertIndex is 0, so
        // nothing is inserted and the count stays the same.
        commentButtonClick =
            CommentButtonItem.CommentSendListener { view, feedId, commentText ->
                bind(viewModel.postComment(feedId, commentText), {
                    view?.onCommentFinish()

                    feedDetailList?.adapter
                        ?.let {
                            when (it) {
                                is RvAnimationAdapter -> (it.mAdapter as? ToolkitDelegationAdapter)
                                is ToolkitDelegationAdapter -> it
                                else -> null
                            }
                        }?.apply {
                            items?.let { list ->
                                // the new comment goes right after the comment button
                                val insertIndex =
                                    list.indexOfFirst { it is CommentUiModel } + 1
                                if (insertIndex > 0) {
                                    if (insertIndex < list.size) {
                                        list.add(insertIndex, it)
                                        incrementCommentCount()
                                        notifyItemInserted(insertIndex)
                                    } else {
                                        list.add(it)
                                        incrementCommentCount()
                                        notifyItemInserted(list.size - 1)
                                    }
                                }
                            }
                        }
                }, {

                    // The throwable is wrapped to choose an error dialog type. onCommentFinish
                    // runs on both the success and failure paths.
                    showError(InvalidCommentError(it).errorDialogType, view)
                    view?.onCommentFinish()

                })
            }

        onFaceClick = FeedCommentItem.OnFaceClick { view, user -> openAuthor(view, user) }

        // Moves to a row a few positions past the first posted comment, capped at the list size.
        // With the first comment at 5 and 20 items the target is 8; with 6 items it is 6. The app
        // bar is fully collapsed first, and the scroll starts only in its finished callback.
        bottomCommentText?.setOnClickListener { _ ->
            val firstFeedIndex = feedDetailList?.adapter?.let {
                when (it) {
                    is RvAnimationAdapter -> (it.mAdapter as? ToolkitDelegationAdapter)
                    is ToolkitDelegationAdapter -> it
                    else -> null
                }
            }?.items?.indexOfFirst { it is FeedCommentUiModel } ?: -1
            if (firstFeedIndex > -1) {
                var indexMoveTo =
                    (feedDetailList?.adapter?.let {
                        when (it) {
                            is RvAnimationAdapter -> (it.mAdapter as? ToolkitDelegationAdapter)
                            is ToolkitDelegationAdapter -> it
                            else -> null
                        }
                    }?.items?.size ?: 0).let {
                        if ((firstFeedIndex + 3) <= it)
                            (firstFeedIndex + 3)
                        else it
                    }
                binding?.appBarLayout?.animateAppBarPosition(
                    offsetRatio = 1.0f,
                    finished = {
                        feedDetailList?.smoothScrollToPosition(indexMoveTo)
                    },
                    direction = ScrollDirection.DOWN
                )
            }
        }
    }

    /**
     * The counter is increased only when the text view exists, because the increment sits inside
     * the also block. An exception from the plural lookup is printed after the counter has already
     * changed.
     */
    private fun incrementCommentCount() {
        bottomCommentText
            ?.also {
                try {
                    feedData.commentsCount += 1
                    it.text = it.resources.getQuantityString(
                        plurals.feed_numberOfComments,
                        feedData.commentsCount,
                        feedData.commentsCount
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
    }

    /**
     * Sends the opposite of the stored state. The click handler has already undone the checkbox's
     * own toggle, so the checkbox changes only after the server accepts the like.
     */
    private fun onLike() {
        val newLiked = feedData.liked.not()
        bind(viewModel.saveLike(feedData.id, newLiked), {
            bottomLikeButton?.isChecked = newLiked
            feedData.liked = newLiked
            // The count never drops below 0. Liking raises 4 to 5, and unliking at 0 stays at 0.
            feedData.likesCount = when {
                newLiked -> feedData.likesCount + 1
                feedData.likesCount > 0 -> feedData.likesCount - 1
                else -> 0
            }
            bottomLikeText?.text = resources.getQuantityString(
                plurals.feed_numberOfLikes,
                feedData.likesCount,
                feedData.likesCount
            )
        }, { e ->
            Logger.e(e, "Error saving like")
            // On failure the checkbox goes back to the stored state.
            bottomLikeButton?.isChecked = feedData.liked
        })
    }

    private fun adaptToFeeds() {
        // The baseline is taken here, after any deep-link refresh, so later likes and comments
        // count as changes.
        previousCommentCount = feedData.commentsCount
        previousLike = feedData.liked

        bottomCommentText?.text = resources.getQuantityString(
            plurals.feed_numberOfComments,
            feedData.commentsCount,
            feedData.commentsCount
        )
        bottomLikeText?.text = resources.getQuantityString(
            plurals.feed_numberOfLikes,
            feedData.likesCount,
            feedData.likesCount
        )
        bottomLikeButton?.isChecked = feedData.liked


        binding?.feedImage?.load(feedData.imageUrl, binding?.progress)

        bottomLikeButton?.setOnClickListener {
            // A CheckBox toggles itself before its click listener runs. This line reverts that
            // toggle so that onLike decides the final state.
            bottomLikeButton?.isChecked = bottomLikeButton?.isChecked != true
            onLike()
        }
        updateUiModel(feedData)
    }

    private fun openLikedUserList() {
        // The user list opens only when there is at least one like and connectionCheck returns
        // true.
        if (feedData.likesCount > 0 && connectionCheck(bottomLikeText)) {
            UserListBottomSheet.show(supportFragmentManager, feedData.id)
        }
    }

    private fun handleAction(action: ToolbarAction) {
        // Toolbar ids other than these two are ignored.
        when (action.itemId) {
            R.id.actionClose -> onBackPressed()
            R.id.actionProfileMore -> handleMoreClick()
        }
    }

    private fun updateUiModel(feed: Feed) {
        feedId = feed.id

        // If the completed workout cannot be loaded, the screen closes.
        viewModel.onFailedToGetCompletedWorkout {
            onBackPressed()
        }

        // The stream emits detail rows one at a time, and each one is appended by adaptList. The
        // progress indicator appears on subscribe and is hidden after each emitted row.
        // onCompleteMain runs only on completion, so an error leaves the comments unloaded and the
        // comment-icon and like-text clicks unset.
        disposables.add(
            viewModel.getUiModel(feed)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    binding?.feedListContainer?.feedLoadingProgress
                        ?.makeVisible()
                }
                .doAfterNext {
                    binding?.feedListContainer?.feedLoadingProgress
                        ?.makeGone()
                }
                .subscribe({
                    // The title and subtitle are taken from the view model's completed workout on
                    // every row, with empty strings when it is missing.
                    collapsibleMechanism.customToolbarTitle =
                        viewModel.completedWorkout?.workoutTitle ?: ""
                    collapsibleMechanism.customToolbarSubTitle =
                        viewModel.completedWorkout?.workout?.data?.subtitle ?: ""
                    adaptList(it)
                }, {
                    Logger.e("Error getting the completed workout")
                    it.printStackTrace()
                }, {
                    onCompleteMain()
                })
        )

        // true offers delete only and false offers report only. On error the toolbar's end action
        // is removed.
        bind(viewModel.canDelete(feed), {
            actionList = when {
                it -> arrayListOf<ItemViewType>(BottomSheetActionType.FEED_DELETE)
                else -> arrayListOf<ItemViewType>(BottomSheetActionType.FEED_REPORT)
            }
        }, {
            customToolbar?.setEndAction(null)
            Logger.e(it, "Was not able to retrieve user information")
        })
    }

    /**
     * These clicks are wired only after the detail rows finish loading.
     */
    private fun onCompleteMain() {
        binding?.feedSocialBottom?.bottomCommentsIcon?.setOnClickListener {
            scrollToCommentButton()
        }

        bottomLikeText?.setOnClickListener {
            openLikedUserList()
        }

        // The first emission initializes endless scroll and appends the whole page. For example, 4
        // comments added to 2 rows give size 6, so the inserted range starts at 2 with a count of
        // 4. Later emissions take the else branch through the endless-scroll helper.
        bind(
            viewModel.getComments(
                feedData.id,
                feedData.user.id
            ), { comments ->
                feedDetailList?.adapter?.let {
                    when (it) {
                        is RvAnimationAdapter -> (it.mAdapter as? ToolkitDelegationAdapter)
                        is ToolkitDelegationAdapter -> it
                        else -> null
                    }
                }?.apply {
                    items?.let {
                        if (endlessScroll == null) {
                            initializeEndlessScroll()
                            it.addAll(comments)
                            notifyItemRangeInserted(it.size - comments.size, comments.size)
                        } else {
                            // Drops incoming comments whose commentId already appears among the
                            // list's comments, such as ones posted on this screen. With existing
                            // ids {a, b} and a page of {b, c}, only c is passed on.
                            mEndlessScroll?.addNewData(
                                comments
                                    .filter { newComments ->
                                        it.filterIsInstance<FeedCommentUiModel>()
                                            .find { oldComment -> oldComment.commentId == newComments.commentId }
                                            ?.let { false } ?: true
                                    },
                                null,
                                it
                            )
                        }
                    }
                }
            }, {
                // A PageOverError is passed to the endless-scroll helper's loadFail; other errors
                // are only printed.
                if (it is CommentPager.PageOverError) {
                    feedDetailList?.adapter?.let {
                        when (it) {
                            is RvAnimationAdapter -> (it.mAdapter as? ToolkitDelegationAdapter)
                            is ToolkitDelegationAdapter -> it
                            else -> null
                        }
                    }?.mEndlessScroll?.loadFail()
                } else {
                    it.printStackTrace()
                }
            })
    }

    private fun handleMoreClick() {
        // The sheet lists the current actionList. The chosen holder's data is cast to ActionItem,
        // and a null item falls into the else branch and returns.
        BottomSheetDialog.show(supportFragmentManager, actionList) {
            handleBottomSheetAction(it.mData as ActionItem?)
        }
    }

    private fun handleBottomSheetAction(actionType: ActionItem?) {
        when (actionType?.itemId) {
            // A null feedId ends here with no request. Success and failure both return
            // "keyDeletedFeedId" with RESULT_OK and close the screen (finish, not onBackPressed,
            // whose like/comment result would replace it).
            R.id.optionFeedDelete -> viewModel.deleteFeedItem(feedId ?: return)
            R.id.optionFeedReport -> viewModel.reportFeedItem(feedId ?: return)
            else -> return
        }.run {
            // run makes the chosen delete or report request the receiver, so a single bind handles
            // both.
            bind(this, {
                Logger.d("Successfully deleted / reported feed item")
                Intent().apply {
                    putExtra("keyDeletedFeedId", feedId)
                    setResult(Activity.RESULT_OK, this)
                }
                finish()
            }, {
                Logger.e(it, "Was not able to delete /report feed item")
                Intent().apply {
                    putExtra("keyDeletedFeedId", feedId)
                    setResult(Activity.RESULT_OK, this)
                }
                finish()
            })
        }
    }

    /**
     * Each delegate pairs a holder factory with a type test on the row model. The click listeners
     * are captured here, once, when the adapter is built. The result is null when the list view is
     * missing, and then no adapter is set.
     */
    private fun getAdapter(items: MutableList<ItemViewType>) = ToolkitDelegationAdapter(items)
        .addDelegate(
            AbstractAdapterDelegate(
                { FeedIntroItem(it) },
                { it is FeedIntroUiModel }
            ),
            AbstractAdapterDelegate(
                { FeedCalorieItem(it) },
                { false }
            ),
            AbstractAdapterDelegate({ FeedRunDetailItem(it) },
                { it is FeedRunDetailUiModel }
            ),

            AbstractAdapterDelegate(
                { OpportunityItemEmptySpace(it) },
                { it is OpportunityDataEmptySpace }
            ),

            AbstractAdapterDelegate(
                { CommentButtonItem(it).also { registerLifecycleCallback(it) } },
                { it is CommentUiModel },
                commentButtonClick
            ),
            AbstractAdapterDelegate(
                { SeparatorItem(it) },
                { it is SeparatorUiModel }
            ),
            AbstractAdapterDelegate(
                { FeedRunTracSoreItem(it) },
                { it is FeedTracSoreUiModel }
            ),
            AbstractAdapterDelegate(
                { FeedRunCaloriesItem(it) },
                { it is RunCaloriesUiModel }
            ),
            AbstractAdapterDelegate(
                { FeedCommentItem(it) },
                { it is FeedCommentUiModel },
                onFaceClick
            ),

            AbstractAdapterDelegate({ context ->
                BrowseResultItem(context, true)
            },
                { it is BrowseResultUiModel },
                listItemClick
            ),

            AbstractAdapterDelegate(
                { ManualRunImageItem(it) },
                { it is ManualRunImageUiModel }
            ),
            AbstractAdapterDelegate(
                { ManualRunTextItem(it) },
                { it is ManualRunTextUiModel }
            )
        )
        .initializeSwipeAndDrag()

    /**
     * Swipe or drag support is attached to the list view; without that view the function returns
     * null.
     */
    private fun ToolkitDelegationAdapter.initializeSwipeAndDrag(): ToolkitDelegationAdapter? {
        val recyclerView = feedDetailList ?: return null
        withSwipeAndDrag(recyclerView).apply {
            // Only comment rows react when cleared. Your own comment is deleted on the server:
            // success finalizes the removal and lowers the count, and failure puts the row back.
            // Anyone else's comment is flagged, and the row stays removed whether or not the flag
            // succeeds.
            setOnItemCleared { item ->
                ((item.second as? FeedCommentUiModel) ?: return@setOnItemCleared)
                    .apply {
                        when {
                            isSelf -> {
                                bind(viewModel.deleteComment(feedId, commentId), {
                                    clearSaved()

                                    // The count is lowered here directly, and the bar text is
                                    // rebuilt from the new value.
                                    feedData.commentsCount -= 1
                                    bottomCommentText?.text = resources.getQuantityString(
                                        plurals.feed_numberOfComments,
                                        feedData.commentsCount,
                                        feedData.commentsCount
                                    )
                                }, {
                                    it.printStackTrace()
                                    returnItem()
                                })
                            }
                            else -> {
                                bind(viewModel.flagComment(feedId, commentId), {
                                    clearSaved()
                                }, {
                                    it.printStackTrace()
                                    clearSaved()
                                })
                            }
                        }
                    }
            }
        }
        return this
    }

    private fun openAuthor(view: View?, feedUserModel: FeedUser) {
        // A profile opens only when id.valid() holds and a view is given, because the reveal
        // animation starts from that view's position.
        if (feedUserModel.id.valid()) {
            val profile = Profile(
                feedUserModel.id,
                feedUserModel.name,
                feedUserModel.sex,
                isPrivate = feedUserModel.isPrivate,
                profileImageUrl = feedUserModel.profileImageUrl
            )
            if (view != null) {
                val (cx, cy) = RevealSettingsUtils.getRevealPosition(view)
                startActivity(
                    ProfileActivity.intent(this, profile),
                    view, cx, cy
                )
            }
        }
    }

    private fun adaptForSharedElement() {
        // Both transitions are set before postponing, so the enter animation uses the 200 ms
        // ChangeBounds.
        window?.sharedElementEnterTransition = enterTransition()
        window?.sharedElementReturnTransition = returnTransition()

        // The enter transition waits until the first pre-draw pass. The listener removes itself so
        // it runs once, and returning true lets that frame draw.
        postponeEnterTransition()

        val decorView = window?.decorView
        decorView?.viewTreeObserver?.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    decorView.viewTreeObserver?.removeOnPreDrawListener(this)
                    startPostponedEnterTransition()
                    return true
                }
            }
        )

        // List loading starts only when the enter animation ends, because onTransitionComplete is
        // the end callback.
        window?.sharedElementEnterTransition
            ?.addListener(
                TransitionListener(end = ::onTransitionComplete)
            )
    }

    private fun enterTransition(): Transition {
        val bounds = ChangeBounds()
        bounds.duration = transitionDuration
        return bounds
    }

    private fun returnTransition(): Transition {
        val bounds = ChangeBounds()
        // Only the return transition sets an interpolator; the enter transition keeps
        // ChangeBounds' default.
        bounds.interpolator = DecelerateInterpolator()
        bounds.duration = transitionDuration
        return bounds
    }

    /**
     * Collects the feed, the shared-element pairs and an optional request code, then builds the
     * intent and starts the screen.
     */
    class Builder(private val feed: Feed) {

        private val list = arrayListOf<Pair<View, String?>>()
        private var requestCode: Int? = null

        fun startWith(context: Context?) {
            // A null context starts nothing.
            context ?: return

            val intent = buildIntent(context)
            // The cast is reached only when keyTransition is true, and buildIntent sets that only
            // for an Activity context.
            if (intent.getBooleanExtra("keyTransition", false)) {
                val activity = context as Activity
                val activityOptions = ActivityOptionsCompat
                    .makeSceneTransitionAnimation(activity, *list.toTypedArray())
                if (requestCode != null) {
                    activity.startActivityForResult(intent, requestCode!!, activityOptions.toBundle())
                } else {
                    activity.startActivity(intent, activityOptions.toBundle())
                }
            } else {
                // Without a transition, the request code is honored only for an Activity context;
                // any other context starts the screen without expecting a result.
                if (requestCode != null && context is Activity) {
                    context.startActivityForResult(intent, requestCode!!)
                } else {
                    context.startActivity(intent)
                }
            }
        }

        private fun buildIntent(context: Context): Intent {
            // For example, an Activity with a cover-image pair gives true, while an application
            // context with pairs, or an Activity with none, gives false.
            val hasTransition = context is Activity && list.isNotEmpty()
            return Intent(context, FeedsDetailActivity::class.java)
                .apply {
                    putExtras(
                        bundleOf(
                            "feed.list.arguments" to feed,
                            "keyTransition" to hasTransition
                        )
                    )
                }
        }

        fun coverImageTransition(view: View?): Builder {
            // A null view adds nothing. The pair's name comes from a string resource looked up
            // through the application context.
            view?.also { transition(Pair(it, getApplicationContext().getString(R.string.transition_coverImage))) }
            return this
        }

        fun userImageTransition(view: View?): Builder {
            view?.also { transition(Pair(it, getApplicationContext().getString(R.string.transition_userImage))) }
            return this
        }

        fun navigationBarTransition(view: View?): Builder {
            // Uses the platform's transition name for the navigation bar background, so that
            // background takes part in the scene transition.
            view?.also { transition(Pair(it, Window.NAVIGATION_BAR_BACKGROUND_TRANSITION_NAME)) }
            return this
        }

        fun transition(vararg pair: Pair<View, String?>): Builder {
            // Pairs are appended in order, and duplicates are kept.
            list.addAll(pair)
            return this
        }

        fun forResult(requestCode: Int): Builder {
            this.requestCode = requestCode
            return this
        }

        /**
         * Returns the intent instead of starting it. keyTransition may still be true here, but
         * onCreate checks the deep-link flag first and clears the transitions.
         */
        fun isFromDeeplink(context: Context, fromDeeplink: Boolean, commentId: String?): Intent {
            val intent = buildIntent(context)
            intent.putExtra("keyFromDeepLink", fromDeeplink)
            commentId?.let { intent.putExtra("keyCommentFromDeepLink", commentId) }
            return intent
        }
    }

    companion object Companion {

        /**
         * Typical chain:
         * builder(feed).coverImageTransition(view).forResult(code).startWith(activity).
         */
        fun builder(feed: Feed): Builder = Builder(feed)

    }

}
