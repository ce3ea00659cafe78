/*
 * Shows one playlist as a detail screen: a collapsing header with cover art and an icon, above a
 * list of a header, a shuffle setting and songs that loads more tracks as the user scrolls. The
 * playlist info comes from the arguments that newInstance sets, and onCreate reads it.
 * onViewCreated lays out the header and list from that info alone. onBindViewModel then loads the
 * full UI model, either at once or after the shared-element enter transition ends, and updateUI
 * hands it to setItems. Back presses go through animateExit, which either finishes straight away
 * or first reverses the header animations.
 */
package com.zalnezo.ui.music.overview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.transition.Transition
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.zenderio.toolkit.kotlin.GlobalListItemListener
import com.zenderio.toolkit.kotlin.UI.RecyclerView.AbstractAdapterDelegate
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitRvEndlessScrollListener
import com.zenderio.toolkit.kotlin.Utils.extensions.screenHeightPixels
import com.zenderio.toolkit.kotlin.Utils.extensions.screenWidthPixels
import com.zenderio.toolkit.kotlin.animation.recyclerview.RvAnimationAdapter
import com.zalnezo.R
import com.zalnezo.data.music.model.Playlist
import com.zalnezo.data.music.model.PlaylistInfo
import com.zalnezo.data.music.model.Song
import com.zalnezo.data.music.provider.spotify.SpotifyAuthDelegate
import com.zalnezo.data.settings.SettingsItemAction
import com.zalnezo.data.shared.error.ErrorDialogType
import com.zalnezo.databinding.FragmentMusicDetailBinding
import com.zalnezo.shared.R as SharedR
import com.zalnezo.ui.base.BaseFragment
import com.zalnezo.ui.base.BaseMvvmView
import com.zalnezo.ui.music.elements.MusicOverviewHeaderData
import com.zalnezo.ui.music.elements.MusicOverviewHeaderItem
import com.zalnezo.ui.music.elements.SongItem
import com.zalnezo.ui.music.select.SelectMusicActivity
import com.zalnezo.ui.opportunities.overview.ScrollHeaderAnimatorListener
import com.zalnezo.ui.run.settings.SettingsClickListener
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbar
import com.zalnezo.ui.shared.settings.viewholders.InteractiveSettingsHolder
import com.zalnezo.utils.binding.viewBindings
import com.zalnezo.utils.exceptions.NetworkRequiredException
import com.zalnezo.utils.extensions.load
import com.zalnezo.utils.extensions.resetPosition
import com.zalnezo.utils.extensions.show
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.Logger

@AndroidEntryPoint
class MusicOverviewFragment : Hilt_MusicOverviewFragment() {

    /**
     * Every use of binding is null-checked, so callbacks that run after the view is gone just
     * return early.
     */
    private val binding by viewBindings(FragmentMusicDetailBinding::bind)
    private val viewModel by viewModels<MusicOverviewViewModel>()

    @Inject
    lateinit var spotifyAuthDelegate: SpotifyAuthDelegate

    /**
     * Set only in onCreate, so every later callback relies on onCreate having run first.
     */
    private lateinit var playlistInfo: PlaylistInfo
    /**
     * Stays null until updateUI runs, so collapseToolbar falls back to fields of playlistInfo
     * before that.
     */
    private var playlist: Playlist? = null
    /**
     * Holds the last toolbar state applied, so ablToolbarAnimate restyles the toolbar only when
     * the state flips.
     */
    private var collapsed = false

    private val handler = Handler()

    /**
     * The side margin as a fraction of screen width, for example 16px on a 1080px screen gives
     * about 0.0148. The background is scaled to 1 minus twice this, which leaves that margin on
     * both sides.
     */
    val headerLRSpacing: Float by lazy {
        resources.getDimensionPixelOffset(R.dimen.opportunitySideMargin).toFloat() / screenWidthPixels
    }

    /**
     * In pixels, and animateExit uses ten times this as its threshold for skipping the exit
     * animation.
     */
    val contentOverlapHeight: Float by lazy {
        resources.getDimensionPixelOffset(R.dimen.opportunityHeaderOverlap).toFloat()
    }

    private val ablToolbarAnimate = AppBarLayout.OnOffsetChangedListener { _,offset ->
        val binding = binding
        if (binding == null || !isAdded) return@OnOffsetChangedListener

        // AppBarLayout reports an offset of 0 when fully expanded, and a more negative one as it
        // scrolls up. With a height of 800 and a scrim trigger of 300, this collapses once the
        // offset drops below -500.
        val shouldCollapse = offset + binding.collapsingToolbar.height < binding.collapsingToolbar.scrimVisibleHeightTrigger
        when {
            shouldCollapse && !collapsed -> {
                collapsed = true
                collapseToolbar()
            }
            !shouldCollapse && collapsed -> {
                collapsed = false
                expandToolbar()
            }
        }
    }

    /**
     * Built lazily, so the binding views are read on first access, which is in setupRecyclerView
     * after the view exists. The half-screen height passed here matches the app bar height set in
     * onViewCreated.
     */
    val ablScrollHeaderAnimate: ScrollHeaderAnimatorListener by lazy {
        ScrollHeaderAnimatorListener(binding?.backgroundView, binding?.userImageHolder, 500f, (screenHeightPixels * 0.5f), headerLRSpacing, 0f)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // API 33 and later use the typed getParcelable. Older versions use the untyped call with a
        // safe cast, so a value of the wrong type becomes null.
        val info = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arguments?.getParcelable("keyPlaylistInfo", PlaylistInfo::class.java)
        else
            arguments?.getParcelable<Parcelable>("keyPlaylistInfo") as? PlaylistInfo

        // A missing or wrongly typed argument throws, so instances must come from newInstance.
        if (info != null) {
            playlistInfo = info
        } else {
            throw IllegalArgumentException("Please use the \"newInstance\" method to create instances of this fragment.")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return setView(R.layout.fragment_music_detail, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding
        if (binding != null) {
            // setHeaderImage and ablScrollHeaderAnimate both compare against this same half-screen
            // height.
            binding.appBarLayout.layoutParams?.height = (screenHeightPixels * 0.5f).toInt()

            // The header icon starts invisible and at zero scale, and setHeaderImage animates it
            // in later.
            binding.ivUser.alpha = 0f
            binding.ivUser.scaleX = 0f
            binding.ivUser.scaleY = 0f

            // animateExit animates the background back to this same scale when leaving.
            binding.backgroundView.scaleX = (1 - headerLRSpacing * 2)

            setupRecyclerView()

            // Stays hidden until viewModel.playPause first emits in setItems.
            binding.bottomControl.hide(animate = false)

            // Fills the header from the arguments alone, before any network data arrives.
            updateUIPartial(playlistInfo)
        }
    }

    override fun onBindViewModel() {
        super.onBindViewModel()
        bind(viewModel.loadingIndicatorObservable) {
            handleLoadingVisibility(it)
        }

        // With a shared-element enter transition, loading waits for onTransitionEnd. A cancelled
        // transition does nothing here, so in that case getUiModel is never bound.
        val enterTransition = activity?.window?.sharedElementEnterTransition
        if (enterTransition == null) {
            bind(viewModel.getUiModel(playlistInfo, spotifyAuthDelegate), { updateUI(it) },{ handleError(it) } )
        } else {
            activity?.window?.sharedElementEnterTransition?.addListener(object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) {}

                override fun onTransitionEnd(transition: Transition) {
                    bind(viewModel.getUiModel(playlistInfo, spotifyAuthDelegate), { updateUI(it) },{ handleError(it) } )
                }

                override fun onTransitionCancel(transition: Transition) {}

                override fun onTransitionPause(transition: Transition) {}

                override fun onTransitionResume(transition: Transition) {}
            })
        }
    }

    fun updateUIPartial(data: PlaylistInfo) {
        // The header view goes in at index 0 of the itemTransition container, below any views
        // added earlier.
        addSharedElement(MusicOverviewHeaderItem(context).apply {
            onDataReady(MusicOverviewHeaderData(data, true))
        })

        binding?.ivCover?.load(data.coverImage)
        binding?.bottomControl?.setActionEndText("")
    }

    fun updateUI(data: MusicOverviewUiModel) {
        playlist = data.playlist
        setItems(data.items)

        // If the playlist's own cover fails to load, it falls back to the cover from the
        // arguments.
        binding?.ivCover?.load(data.playlist.coverImage) { isSuccess ->
            if (!isSuccess) {
                // Load the passed set url or the initially passed one
                binding?.ivCover?.load(playlistInfo.coverImage)
            }
        }

        setHeaderImage()
    }

    fun handleLoadingVisibility(isLoading: Boolean) {
        // Unlike setItems, this does not unwrap an RvAnimationAdapter, so a wrapped adapter makes
        // it return without changing the progress state.
        val adapter = binding?.rvOverview?.adapter as? ToolkitDelegationAdapter ?: return
        if (isLoading) adapter.showProgress() else adapter.hideProgress()
    }
    private fun handleError(t: Throwable) {
        Logger.e(t, "There was a problem loading the music data")
        // Either dialog finishes the activity through its transition once the user dismisses it.
        val dialogType = if (NetworkRequiredException.isInstance(t)) ErrorDialogType.networkRequired() else ErrorDialogType.generic()
        pumaBaseActivity?.showError(dialogType, null, null) { _, _ ->
            pumaBaseActivity?.finishAfterTransition()
        }
    }

    private fun setHeaderImage() {
        binding?.ivUser?.setImageResource(R.drawable.icn_spotify)
        binding?.apply {
            // This compares the laid-out height, not the layout params. Until layout has happened,
            // the height differs, so the icon is not animated and stays hidden.
            if (appBarLayout?.height == (screenHeightPixels * 0.5f).toInt()) {
                // Animate the header blob to visible
                ivUser.animate()
                    .alpha(1f)
                    .scaleX(1f)
                    .scaleY(1f)
                    .start()
            }
        }
    }

    private fun setupRecyclerView() {
        binding?.rvOverview?.layoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }
        binding?.rvOverview?.setHasFixedSize(false)
        // The adapter starts with one empty list spread as its vararg argument. Each item is
        // routed to the first delegate whose predicate matches: header data, a settings row or a
        // Song.
        binding?.rvOverview?.adapter = ToolkitDelegationAdapter(*arrayOf(arrayListOf<Any>()))
            .addDelegate(AbstractAdapterDelegate(
                { context -> MusicOverviewHeaderItem(context) },
                { dataItem -> dataItem is MusicOverviewHeaderData }
            ))
            .addDelegate(AbstractAdapterDelegate(
                { context -> InteractiveSettingsHolder(context) },
                { it is SettingsItemAction },
                object : SettingsClickListener {
                    override fun onListItemClick(item: InteractiveSettingsHolder) {}

                    // The comparison with true treats a null toggleValue as false. The func
                    // callback is never invoked here.
                    override fun onCheckChanged(row: SettingsItemAction, func: (Any?) -> Unit) {
                        // Handle the shuffle option if it was changed
                        viewModel.shuffle(row.toggleValue == true)
                    }
                }
            ))
            .addDelegate(AbstractAdapterDelegate(
                { context -> SongItem(context) },
                { it is Song },
                object : GlobalListItemListener<SongItem> {
                    override fun onListItemClick(item: SongItem) {}
                }
            ))

        binding?.toolbar?.setOnToolbarActionClick { item ->
            if (item.itemId == R.id.actionClose) {
                onBackPressed()
            }
        }

        // Both listeners react to the same offset: one scales the header views and the other
        // switches the toolbar style.
        binding?.appBarLayout?.addOnOffsetChangedListener(ablScrollHeaderAnimate)
        binding?.appBarLayout?.addOnOffsetChangedListener(ablToolbarAnimate)

        binding?.coordinatorLayout?.touchEvents = { }
    }

    /**
     * Sets the list items and attaches the endless scroller for loading more tracks
     */
    private fun setItems(items: List<Any>) {
        binding?.let { binding ->
            binding.itemTransitionHolder.show(false)

            // Extract the actual target adapter class if this is an animated list
            val rvAdapter = binding.rvOverview.adapter
            // The real delegation adapter may be wrapped in an RvAnimationAdapter, so it is
            // unwrapped here before items are set.
            val adapter = if (rvAdapter is RvAnimationAdapter) rvAdapter.mAdapter as? ToolkitDelegationAdapter else rvAdapter as? ToolkitDelegationAdapter
            adapter?.setItems(items)

            val endlessScroller = adapter?.endlessScroll(
                binding.rvOverview,
                R.layout.element_list_loading,
                { scroller -> loadMoreData(scroller) }
            )

            // Replace any previously attached scroll listener
            binding.rvOverview.clearOnScrollListeners()

            // endlessScroller is null only when no ToolkitDelegationAdapter was found, and then
            // the list gets no scroll listener.
            if (endlessScroller != null) {
                binding.rvOverview.addOnScrollListener(endlessScroller)
            }
        }

        // On every emission the bottom control is shown, then set up for one of two cases,
        // depending on whether this playlist is the one currently playing.
        bind(viewModel.playPause) { data ->
            binding?.bottomControl?.show(animate = true)

            if ((playlistInfo == data.currentPlaylist)) {
                binding?.bottomControl?.setActionStart {
                    baseActivity?.let {
                        // CLEAR_TOP with SINGLE_TOP brings an existing SelectMusicActivity to the
                        // front, and closes the activities above it, instead of stacking a new
                        // copy.
                        val intent = Intent(it, SelectMusicActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP }
                        startActivity(intent)
                    }
                }
                binding?.bottomControl?.setActionStartText(SharedR.string.music_button_change)
                binding?.bottomControl?.setActionEnd(null)
                binding?.bottomControl?.setActionEndText("")
            } else {
                binding?.bottomControl?.setActionStart(null)
                binding?.bottomControl?.setActionStartText("")
                binding?.bottomControl?.setActionEnd {
                    // Saves the playlist as recent, starts playback from track index 0, then
                    // finishes every activity in this task's affinity.
                    bind(viewModel.saveRecent(playlistInfo))
                    viewModel.player.playMusic(playlistInfo, 0)
                    if (baseActivity != null) {
                        baseActivity?.finishAffinity()
                    }
                }
                binding?.bottomControl?.setActionEndText(SharedR.string.music_button_select)
            }
        }
    }

    /**
     * Loads the next page of tracks and hands it to the endless scroller
     */
    private fun loadMoreData(endlessScroller: ToolkitRvEndlessScrollListener) {
        // On success, the new page is handed to the scroller together with the adapter's current
        // items. On failure, the scroller is told the load failed.
        bind(viewModel.loadMoreTracks(playlistInfo, spotifyAuthDelegate),{ data ->
            val rvAdapter = binding?.rvOverview?.adapter
            val adapter = if (rvAdapter is RvAnimationAdapter) rvAdapter.mAdapter as? ToolkitDelegationAdapter else rvAdapter as? ToolkitDelegationAdapter
            endlessScroller.addNewData(data.items, null, adapter?.items)
        },{
            endlessScroller.loadFail()
        })
    }


    private fun addSharedElement(view: View) {
        binding?.itemTransition?.addView(view, 0)
    }

    fun animateExit(): Long {
        // Returns 0 when there is no view, so onBackPressed still hides the bottom control, and
        // does so at once.
        val binding = binding ?: return 0L
        // If the list has scrolled at least ten overlap heights (for example 400px for a 40px
        // overlap), the activity finishes at once and 300ms is reported. Otherwise the header
        // scroll is reset and the header animations are reversed.
        return if (binding.rvOverview.computeVerticalScrollOffset() >= (contentOverlapHeight * 10)) {
            binding.ivCover.show()
            (activity)?.finish()
            300L
        } else {
            binding.ivCover.show()

            val duration: Long = binding.appBarLayout.resetPosition(100L)

            binding.rvOverview.smoothScrollToPosition(0)

            binding.backgroundView.animate().scaleX((1 - headerLRSpacing * 2)).setDuration(duration).start()
            // The activity finishes through its transition only when this icon animation ends, so
            // the returned duration matches the visible exit.
            binding.ivUser.animate().scaleX(0f).scaleY(0f).setDuration(duration).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
//                    Show transition views and remove overlap animation
                    binding.itemTransitionHolder.visibility = View.VISIBLE
                    binding.headerProgress.root.visibility = View.GONE

                    (activity)?.finishAfterTransition()
                }
            }).start()

            duration
        }
    }

    private fun collapseToolbar() {
        binding?.toolbar?.setColorTheme(CustomToolbar.ToolbarColorTheme.LIGHT)
        binding?.toolbar?.setTitle(playlistInfo.name)
        // The subtitle prefers the loaded playlist's description, then the author's name, then an
        // empty string.
        binding?.toolbar?.setSubTitle(playlist?.descriptionText ?: playlistInfo.author?.name ?: "")
    }

    private fun expandToolbar() {
        binding?.toolbar?.setColorTheme(CustomToolbar.ToolbarColorTheme.TRANSPARENT_WHITE)
        // While expanded, the title and subtitle are set to a single space, so no text shows over
        // the header.
        binding?.toolbar?.setTitle(" ")
        binding?.toolbar?.setSubTitle(" ")
    }

    /**
     * This always consumes the back press, and it hides the bottom control over the time the exit
     * animation reports.
     */
    override fun onBackPressed(data: Int): Boolean {
        val animationTime = animateExit()

        if (animationTime >= 0L) {
            binding?.bottomControl?.hide(animationTime)
        }

        return true
    }

    companion object {
        /**
         * Stores the info under the same key that onCreate reads, which is the only way onCreate
         * avoids throwing.
         */
        fun newInstance(playlistInfo: PlaylistInfo): MusicOverviewFragment {
            val fragment = MusicOverviewFragment()
            val args = Bundle()
            args.putParcelable("keyPlaylistInfo", playlistInfo)
            fragment.arguments = args
            return fragment
        }
    }
}
