/*
 * Shows a paged list of feed posts for the user's currently selected feed group, with
 * pull-to-refresh and endless scrolling. After the view is created, the feed groups load and a
 * valid group is selected. Each emission of the group-selection stream then calls reloadList,
 * which drops the adapter and fetches the first page through loadList. adaptList handles both
 * first pages and later pages, and it uses whether feedList has an adapter to decide between
 * building a new one and appending. Results coming back from the detail screen under request code
 * 33 remove a post from the adapter's item list or replace one in place.
 */
package com.zalnezo.ui.feed

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.zenderio.toolkit.kotlin.UI.RecyclerView.AbstractAdapterDelegate
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitRvLoadingProgressDelegate
import com.zenderio.toolkit.kotlin.Utils.extensions.inflate
import com.zalnezo.utils.extensions.makeGone
import com.zalnezo.utils.extensions.makeVisible
import com.zenderio.toolkit.kotlin.Utils.extensions.visibleIfTrue
import com.zenderio.toolkit.kotlin.animation.recyclerview.RvAnimationAdapter
import com.zalnezo.R
import com.zalnezo.data.feed.Feed
import com.zalnezo.data.feed.FeedFilterGroup
import com.zalnezo.databinding.FragmentFeedListBinding
import com.zalnezo.ui.feed.detail.FeedsDetailActivity
import com.zalnezo.ui.feed.elements.FeedListItem
import com.zalnezo.ui.feed.elements.FeedListener
import com.zalnezo.ui.feed.groupfilter.FeedGroupFilterActivity
import com.zalnezo.ui.main.MainActivity
import com.zalnezo.ui.main.ReselectableFragment
import com.zalnezo.ui.shared.list.DivisionItemDecoration
import com.zalnezo.ui.sharing.ShareActivity
import com.zalnezo.utils.binding.viewBindings
import com.zalnezo.utils.extensions.show
import unnamed.Logger
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeedListFragment :
    Hilt_FeedListFragment(),
    ReselectableFragment {

    /**
     * Nullable, so every method here returns or skips its work while no view exists.
     */
    private val binding: FragmentFeedListBinding? by viewBindings { FragmentFeedListBinding.bind(it.requireView()) }
    /**
     * Set to null in onDestroy, so an adapter built after that would get a null listener.
     */
    private var feedClickListener: OnFeedClick? = OnFeedClick()
    private val feedViewModel: FeedViewModel by activityViewModels()

    /**
     * Builds the adapter when feedList has none, which is the case on the first page after
     * reloadList. When an adapter is already present, the feeds are appended as a further page.
     */
    internal fun adaptList(feeds: List<Feed>) {
        with(binding ?: return) {
            if (feedList.adapter == null) {
                val delegate = AbstractAdapterDelegate(
                    view = ::FeedListItem,
                    isDefaultForTypeFunc = { it is Feed },
                    listener = feedClickListener
                ).apply {
                    //Configurar la animaciÃ³n
                    setAnimationResourceId(R.anim.slide_in_down)
                }

                // The feeds are copied into a mutable list because removeFeedById and
                // updateLikeCount later edit the adapter's items in place.
                val delegation = ToolkitDelegationAdapter(feeds.toMutableList())
                    .addDelegate(delegate)
                    .addDelegate(
                        ToolkitRvLoadingProgressDelegate(R.layout.element_list_loading)
                    )

                // Decorations stay on the RecyclerView when the adapter is replaced, so without
                // this check each reload would add another divider.
                if (feedList.itemDecorationCount == 0) {
                    feedList.addItemDecoration(DivisionItemDecoration(context))
                }
                feedList.adapter = delegation


                // Drops the endless-scroll listener of any earlier adapter, which would otherwise
                // keep requesting pages.
                feedList.clearOnScrollListeners()
                feedList.addOnScrollListener(
                    delegation.endlessScroll(feedList, R.layout.element_feed_list_loading, {
                        // The next page is routed back into adaptList, where the adapter now
                        // exists, so it is appended instead of rebuilding the list.
                        bind(feedViewModel.setNextPage(), ::adaptList) {
                            Logger.e(it, "Error loading more feed items")
                        }
                    })
                )
            } else {
                //Agregamos nuevos elementos
                val adapter = (feedList.adapter as? RvAnimationAdapter)?.mAdapter
                    ?: feedList.adapter
                (adapter as? ToolkitDelegationAdapter)?.let {
                    // The adapter may be wrapped in RvAnimationAdapter, so it is unwrapped through
                    // mAdapter first. If it is not a ToolkitDelegationAdapter, the page is
                    // silently skipped.
                    it.mEndlessScroll?.addNewData(feeds, null, it.items)
                }
            }
            // This runs on both the build path and the append path, ending the refresh spinner and
            // the full-screen progress.
            refreshLayout.isRefreshing = false
            loadingProgress.makeGone()
        }
    }

    override val pageTitle: String
        get() = ""

    /**
     * Inflates without attaching to the container. If there is no container, it returns null.
     */
    override fun onCreatedView(container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return container?.inflate(R.layout.fragment_feed_list, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadGroups()
        binding?.apply {
            refreshLayout?.apply {
                setOnRefreshListener { reloadList() }
            }
            // Opens sharing for whichever group id is selected at the moment of the click, not
            // when the view was created.
            btGroupFeedPost?.setOnClickListener {
                activity?.let { activity ->
                    activity.startActivity(
                        ShareActivity.intentGroupShare(
                            activity,
                            feedViewModel.selectedFeedGroupId()
                        )
                    )
                }
            }
            groupFilter
                ?.setOnClickListener {
                    // The slide animations are applied right after starting the filter screen, so
                    // the transition uses them.
                    context?.startActivity(Intent(context, FeedGroupFilterActivity::class.java))
                    activity?.overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_top)
                }
        }
    }

    /**
     * On the first load of groups, a valid group is selected with notify set to true, and only
     * then does the fragment subscribe to selection changes. Every later selection therefore
     * reloads the list. If loading the groups fails, the invite-friends view is shown instead.
     */
    private fun loadGroups() {
        bind(feedViewModel.groupLoadingIndicatorObservable, ::handleGroupLoadingIndicator)
        bind(feedViewModel.getFeedGroups(), {
            Logger.v("Feed groups loaded")
            val group = feedViewModel.selectedValidFeedGroup(it)
            feedViewModel.selectFeedGroup(group, notify = true)

            bind(feedViewModel.groupSelectedObservable(), {
                reloadList()
            }, { Logger.e(it, "Error getting selected feed group") })
        }, {
            Logger.e(it, "Error loading feed groups")
            showInviteFriends()
        })
    }

    /**
     * Clearing the adapter makes the next adaptList call build a fresh list rather than append to
     * the old group's posts.
     */
    private fun reloadList() {
        binding?.feedList?.clearOnScrollListeners()
        binding?.feedList?.adapter = null
        loadList(feedViewModel.selectedValidFeedGroup())
    }

    /**
     * Updates the header for the group and starts fetching its first page.
     */
    private fun loadList(group: FeedFilterGroup) {
        binding?.apply {
            tvGroupName.text = group.name
            // The post button shows only when canPost is exactly true. Missing permissions hide
            // it.
            btGroupFeedPost.show(group.permissions?.canPost == true)

            loadingProgress.makeVisible()

            bind(feedViewModel.getFeeds(group = group), ::adaptList, {
                // The invite-friends view appears only when no list is on screen yet. A failed
                // reload over an existing list keeps that list visible.
                if (feedList.adapter == null) {
                    showInviteFriends()
                }
                refreshLayout.isRefreshing = false
                Logger.e(it, "FEED_READ")
                it.printStackTrace()
            })
            bind(feedViewModel.getLoadingProgress(), {
                loadingProgress.visibleIfTrue(it)
            })
        }
    }

    /**
     * When loading finishes, only the group name comes back. The post button's visibility is left
     * to loadList, which applies the group's permission.
     */
    internal fun handleGroupLoadingIndicator(showLoading: Boolean) {
        binding?.apply {
            if (showLoading) {
                groupListLoadingProgress.makeVisible()
                tvGroupName.makeGone()
                btGroupFeedPost.makeGone()
            } else {
                groupListLoadingProgress.makeGone()
                tvGroupName.makeVisible()
            }
        }
    }

    /**
     * Clicking the invite button opens people search only when the host is MainActivity.
     */
    private fun showInviteFriends() {
        binding?.inviteFriendsLayout?.makeVisible()
        binding?.inviteFriendsButton?.setOnClickListener {
            (activity as? MainActivity)?.mainNavigator?.openPeopleSearch(it)
        }
    }

    private inner class OnFeedClick : FeedListener {
        override fun onListItemClick(item: FeedListItem?) {
            (item?.mData as? Feed)?.let {
                val navigationBarBackground =
                    activity?.findViewById<View>(android.R.id.navigationBarBackground)
                // Request code 33 must match the check in onActivityResult for the deleted and
                // updated results to be handled.
                FeedsDetailActivity.builder(it)
                    .userImageTransition(item.userImageView)
                    .coverImageTransition(item.backgroundView)
                    .navigationBarTransition(navigationBarBackground)
                    .forResult(33)
                    .startWith(activity)
            }
        }

        /**
         * Requests the opposite of the feed's stored liked flag. For example, liked=false sends
         * like=true.
         */
        override fun onLikeOnOff(item: FeedListItem, func: (Boolean) -> Unit) {
            val feed = item.mData as? Feed ?: return
            item.progress.makeVisible()
            saveLike(item, !feed.liked, func)
        }

        /**
         * On success, func receives the requested state. On failure, the checkbox is reset and
         * func receives the reverse. For example, a failed like=true leaves the button unchecked
         * and calls func(false). A feed without an id sends no request.
         */
        fun saveLike(item: FeedListItem, like: Boolean, func: (Boolean) -> Unit) {
            (item.mData as? Feed)?.id?.let {
                bind(feedViewModel.saveLike(it, like), {
                    func(like)
                }, {
                    item.likeButton.isChecked = !like
                    Logger.e(it, "LikeOff")
                    func(!like)
                })
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both extras are checked independently, so one result can remove a post and also apply a
        // like update.
        if (requestCode == 33 && resultCode == Activity.RESULT_OK) {
            data?.let {
                if (it.hasExtra("keyDeletedFeedId")) {
                    it.getStringExtra("keyDeletedFeedId")?.let(::removeFeedById)
                }
                if (it.hasExtra("keyLikeUpdated")) {
                    // From API 33 the typed getParcelableExtra is used. Older versions read an
                    // untyped Parcelable and cast it, which gives null if it is not a Feed.
                    val feed: Feed? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelableExtra("keyLikeUpdated", Feed::class.java)
                    } else {
                        @Suppress("DEPRECATION") it.getParcelableExtra<Parcelable>("keyLikeUpdated") as? Feed
                    }
                    feed?.let(::updateLikeCount)
                }
            }
        }
    }

    /**
     * Removes a post from the adapter's items and notifies that position. Nothing happens if the
     * items are not a MutableList or no post has the id.
     */
    private fun removeFeedById(feedId: String) {
        binding?.feedList?.adapter?.let {
            ((it as? RvAnimationAdapter)?.mAdapter ?: it) as? ToolkitDelegationAdapter
        }?.let { adapter ->
            (adapter.items as? MutableList<Any>)?.let { items ->
                // The last matching entry is removed
                val index = items.indexOfLast { (it as? Feed)?.id == feedId }
                if (index > -1) {
                    items.removeAt(index)
                    (binding?.feedList?.adapter?.let { (it as? RvAnimationAdapter)?.mAdapter ?: it } as? ToolkitDelegationAdapter)
                        ?.notifyItemRemoved(index)
                }
            }
        }
    }

    /**
     * Replaces the first post whose id matches with the returned Feed and rebinds only that row.
     * For example, a match at index 4 replaces items[4] and calls notifyItemChanged(4).
     */
    private fun updateLikeCount(feedLike: Feed) {
        binding?.feedList?.adapter?.let {
            ((it as? RvAnimationAdapter)?.mAdapter ?: it) as? ToolkitDelegationAdapter
        }?.let { adapter ->
            (adapter.items as? MutableList<Any>)?.let { items ->
                val index = items.indexOfFirst { it is Feed && it.id == feedLike.id }
                if (index > -1) {
                    items[index] = feedLike
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }

    override fun onReselect() {
        // Reselecting the tab scrolls back to the top of the list.
        binding?.feedList?.smoothScrollToPosition(0)
    }

    override fun onDestroy() {
        // Drops the listener reference before the fragment is destroyed.
        feedClickListener = null
        super.onDestroy()
    }

    companion object
}
