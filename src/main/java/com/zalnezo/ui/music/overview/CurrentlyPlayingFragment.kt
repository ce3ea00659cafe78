/*
 * Shows the tracks of one playlist in a list. It fills the list from the view model shared with
 * the activity and loads more tracks as the user scrolls toward the end. newInstance stores the
 * playlist and overview type as arguments, onCreate reads them back, and onBindViewModel
 * subscribes to the playlist stream, whose updates go through uiUpdated to refill the adapter and
 * reattach the endless-scroll listener. Only the CURRENTLY_PLAYING type makes rows tappable, and
 * its first update starts checkPlaying, which marks the playing row and shows or hides the bottom
 * control.
 */
package com.zalnezo.ui.music.overview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView

import com.zenderio.toolkit.kotlin.GlobalListItemListener
import com.zenderio.toolkit.kotlin.UI.RecyclerView.AbstractAdapterDelegate
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitLoadingModel
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitRvEndlessScrollListener
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitRvLoadingProgressDelegate
import com.zenderio.toolkit.kotlin.animation.recyclerview.RvAnimationAdapter
import com.zalnezo.R
import com.zalnezo.data.music.model.PlaybackState
import com.zalnezo.data.music.model.Playlist
import com.zalnezo.data.music.model.PlaylistInfo
import com.zalnezo.data.music.model.Song
import com.zalnezo.data.music.provider.spotify.SpotifyAuthDelegate
import com.zalnezo.databinding.FragmentEmptyListBinding
import com.zalnezo.ui.base.TranslucentStatusBarFragment
import com.zalnezo.ui.music.CurrentMusicViewModel
import com.zalnezo.ui.music.CurrentlyPlayingUiModel
import com.zalnezo.ui.music.elements.SongItem
import com.zalnezo.ui.music.select.SelectMusicActivity
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbar
import com.zalnezo.utils.binding.viewBindings
import com.zalnezo.utils.exceptions.NewInstanceException
import com.zalnezo.utils.extensions.addStatusBarOffset
import com.zalnezo.utils.extensions.setPadding
import com.zalnezo.utils.extensions.setPaddingDimen
import com.zalnezo.utils.extensions.show
import com.zalnezo.utils.tracking.analytics.AnalyticsView
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class CurrentlyPlayingFragment : Hilt_CurrentlyPlayingFragment(), AnalyticsView {

    /**
     * Passed to the view model with every playlist and load-more request.
     */
    @Inject lateinit var spotifyAuthDelegate: SpotifyAuthDelegate

    /**
     * Assigned in onCreate from the arguments, so any access before onCreate throws because the
     * property is lateinit.
     */
    lateinit var playlistInfo: PlaylistInfo
    private var playlist: Playlist? = null
    /**
     * Makes checkPlaying subscribe only once per onBindViewModel; it is reset there so a new
     * binding can subscribe again.
     */
    private var playingChecked = false
    /**
     * onCreate always overwrites this default; a missing or mistyped argument falls back to
     * PLAYLIST_OVERVIEW, not to this value.
     */
    private var type = MusicOverviewActivity.MusicOverviewType.CURRENTLY_PLAYING
    /**
     * Nullable, so every use goes through ?. and does nothing when it yields null.
     */
    private val binding: FragmentEmptyListBinding? by viewBindings(FragmentEmptyListBinding::bind)
    private val viewModel: CurrentMusicViewModel by activityViewModels()
    override val analyticsScreen: AnalyticsScreen = AnalyticsScreen.MUSIC_CURRENTLY_PLAYING

    companion object {
        /**
         * The keys written here must match the ones onCreate reads.
         */
        fun newInstance(
            playlistInfo: PlaylistInfo,
            type: MusicOverviewActivity.MusicOverviewType
        ): CurrentlyPlayingFragment {
            val fragment = CurrentlyPlayingFragment()
            val arguments = Bundle()
            arguments.putParcelable("keyPlaylistInfo", playlistInfo)
            arguments.putSerializable("keyPlaylistType", type)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = this.arguments
        // Without the playlist key the fragment refuses to start, and a present key whose value is
        // not a PlaylistInfo throws NewInstanceException.
        if (arguments != null && arguments.containsKey("keyPlaylistInfo")) {
            this.arguments?.apply {
                // Below API 33 (TIRAMISU) the untyped getter is used and cast, and from 33 on the
                // class-typed getter is used.
                playlistInfo =
                    (if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) getParcelable<Parcelable>(
                        "keyPlaylistInfo"
                    ) as? PlaylistInfo else getParcelable("keyPlaylistInfo", PlaylistInfo::class.java))
                        ?: throw NewInstanceException()
                type =
                    (if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) getSerializable(
                        "keyPlaylistType"
                    ) else getSerializable(
                        "keyPlaylistType", MusicOverviewActivity.MusicOverviewType::class.java
                    )) as? MusicOverviewActivity.MusicOverviewType
                        ?: MusicOverviewActivity.MusicOverviewType.PLAYLIST_OVERVIEW
            }
        } else throw IllegalArgumentException("Please use the \"newInstance\" method to create instances of this fragment.")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = setView(R.layout.fragment_empty_list, inflater, container)

    /**
     * Runs on every playlist emission, replacing the adapter's items with the model's full list.
     */
    private fun uiUpdated(model: CurrentlyPlayingUiModel) {
        playlist = model.playlist
        binding?.apply {
            // Prefers the playlist description, then the author name, then an empty string.
            toolbar.subTitle = playlist?.descriptionText ?: playlistInfo.author?.name ?: ""
            (binding?.recyclerView?.adapter?.extract())?.setItems(model.items.toMutableList())
            // Builds a new endless-scroll listener bound to the current adapter; the loading row
            // uses the same layout as the progress delegate.
            val endlessScroll = (binding?.recyclerView?.adapter?.extract())?.endlessScroll(
                this.recyclerView,
                R.layout.element_list_loading
            ) { endlessScroll ->
                loadMoreData(endlessScroll)
            }
            // Clearing first keeps exactly one listener, since without it each emission would add
            // another and one scroll would trigger several loadMoreData calls.
            recyclerView.clearOnScrollListeners()
            endlessScroll?.let { scroll ->
                recyclerView.addOnScrollListener(scroll)
            }
            // On the first update that reaches this point for an interactive list, the
            // subscription to play/pause events starts.
            if (canInteract && !playingChecked) {
                playingChecked = true
                checkPlaying()
            }
        }
    }

    override fun trackScreen(activity: Activity) {
        super<AnalyticsView>.trackScreen(activity)
    }

    /**
     * True only for the currently-playing overview, which gates taps, bottom padding and the
     * bottom control.
     */
    private val canInteract: Boolean
        get() = type == MusicOverviewActivity.MusicOverviewType.CURRENTLY_PLAYING

    // The list adapter may be wrapped in an animation adapter
    private fun RecyclerView.Adapter<*>.extract(): ToolkitDelegationAdapter? =
        if (this is RvAnimationAdapter) mAdapter as? ToolkitDelegationAdapter
        else this as? ToolkitDelegationAdapter

    /**
     * For an interactive list the bottom control is hidden at once, and the callback given to hide
     * shows it again with show(true).
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupToolbar()
        if (canInteract) {
            binding?.bottomControl?.hide(animate = false) {
                binding?.bottomControl?.show(true)
            }
        }
    }

    /**
     * The title and subtitle start from playlistInfo, and uiUpdated later replaces the subtitle
     * with the playlist description when there is one.
     */
    override fun setupToolbar() {
        binding?.apply {
            toolbar.show()
            toolbar.setOnToolbarActionClick {
                when (it.itemId) {
                    R.id.actionClose -> activity?.finish()
                }
            }
            toolbar.colorTheme = CustomToolbar.ToolbarColorTheme.LIGHT
            toolbar.title = playlistInfo.name
            toolbar.subTitle = playlistInfo.author?.name ?: ""
            setToolbar(toolbar)
            toolbar.addStatusBarOffset()
        }
    }

    /**
     * The adapter starts with a single loading model. Song items are drawn as SongItem views, and
     * loading models use the progress delegate.
     */
    private fun setupRecyclerView() {
        binding?.recyclerView?.adapter =
            ToolkitDelegationAdapter(mutableListOf(ToolkitLoadingModel())).addDelegate(
                AbstractAdapterDelegate(
                    { context: Context -> SongItem(context) },
                    { item: Any? -> item is Song },
                    object : GlobalListItemListener<SongItem> {
                        // A tap on a playing song pauses it. Any other state first tags the song
                        // with this playlist so checkPlaying's id comparison matches, then resumes
                        // or plays it.
                        override fun onListItemClick(item: SongItem?) {
                            if (canInteract) {
                                item?.mData?.let { song ->
                                    if (song.playbackState == PlaybackState.PLAYING) {
                                        viewModel.player.pause()
                                    } else {
                                        song.currentPlaylist = playlistInfo
                                        viewModel.player.resumeOrPlay(song)
                                    }
                                }
                            }
                        }
                    }
                )
            ).addDelegate(ToolkitRvLoadingProgressDelegate(R.layout.element_list_loading))
        // Reserves room so the bottom control does not cover the last rows.
        if (canInteract) {
            binding?.recyclerView?.setPaddingDimen(bottom = R.dimen.bottomActionHeight)
        }
    }

    /**
     * On success the loader appends the new tracks to the adapter's current items; on failure it
     * is told the load failed.
     */
    private fun loadMoreData(loader: ToolkitRvEndlessScrollListener) {
        bind(
            viewModel.loadMoreTracks(playlistInfo, spotifyAuthDelegate),
            { model -> loader.addNewData(model.items, null, binding?.recyclerView?.adapter?.extract()?.items) },
            { loader.loadFail() }
        )
    }

    /**
     * Each binding resets playingChecked, so the first uiUpdated afterwards subscribes to
     * play/pause again.
     */
    override fun onBindViewModel() {
        super.onBindViewModel()
        playingChecked = false
        bind(viewModel.getPlaylist(playlistInfo, spotifyAuthDelegate), ::uiUpdated)
        // Toggles the adapter's progress row while the view model reports loading.
        bind(viewModel.loadingIndicatorObservable) { loading ->
            if (loading) binding?.recyclerView?.adapter?.extract()?.showProgress()
            else binding?.recyclerView?.adapter?.extract()?.hideProgress()
        }
    }

    /**
     * For each emitted song, every Song row is set to NONE except the row equal to that song when
     * the song's playlist id matches this one, which copies the song's state. For example, if song
     * X was started from another playlist, X with the same id shows NONE here and the bottom
     * control is hidden.
     */
    private fun checkPlaying() {
        bind(viewModel.playPause) { song ->
            (binding?.recyclerView?.adapter?.extract())?.items?.forEach {
                if (it is Song) {
                    it.playbackState =
                        if (it == song && playlistInfo.id == song.currentPlaylist?.id)
                            song.playbackState
                        else
                            PlaybackState.NONE
                }
            }
            (binding?.recyclerView?.adapter?.extract())?.notifyDataSetChanged()
            // This matches the PlaylistInfo by id, the same as for the rows above.
            if (playlistInfo.id == song.currentPlaylist?.id) {
                // Shows the control and restores the bottom padding that the else branch removes.
                binding?.bottomControl?.show(animate = true)
                binding?.recyclerView?.setPaddingDimen(bottom = R.dimen.bottomActionHeight)
                // CLEAR_TOP with SINGLE_TOP reuses an existing SelectMusicActivity in the task and
                // drops activities above it, instead of stacking a new copy.
                binding?.bottomControl?.setActionStart { _ ->
                    baseActivity?.let {
                        startActivity(
                            Intent(it, SelectMusicActivity::class.java).apply {
                                flags =
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                            }
                        )
                    }
                }
                binding?.bottomControl?.setActionStartText(
                    com.zalnezo.shared.R.string.music_button_change
                )
                // Removes the end action and its text, leaving only the change-music button.
                binding?.bottomControl?.setActionEnd(null)
                binding?.bottomControl?.setActionEndText("")
            } else {
                // With the control hidden, the padding is dropped so the list reaches the bottom
                // edge.
                binding?.recyclerView?.setPadding(bottom = 0)
                binding?.bottomControl?.hide(animate = true)
            }
        }
    }
}
