/*
 * Shows a horizontally paged list of recommended playlists above a Spotify settings box, and swaps
 * the list for an empty-state view when there is nothing to show or an error arrives.
 * onViewCreated first sets up the list's layout, adapter, snapping and touch handling.
 * onBindViewModel then subscribes to the view model's UI model and loading streams. Every UI
 * model, error or successful login runs spotifyConnected again, which replaces the settings box
 * click handler. All view access goes through the nullable binding, so calls made while it yields
 * null change nothing.
 */
package com.zalnezo.ui.music.select.browse

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.zenderio.toolkit.kotlin.GlobalListItemListener
import com.zenderio.toolkit.kotlin.UI.RecyclerView.AbstractAdapterDelegate
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import com.zenderio.toolkit.kotlin.Utils.extensions.valid
import com.zenderio.toolkit.kotlin.animation.recyclerview.RvAnimationAdapter
import com.zalnezo.R
import com.zalnezo.data.music.model.PlaylistInfo
import com.zalnezo.data.music.provider.spotify.SpotifyAuthDelegate
import com.zalnezo.data.music.provider.spotify.SpotifyStatus
import com.zalnezo.databinding.FragmentBrowseMusicBinding
import com.zalnezo.ui.music.detail.MusicDetailActivity
import com.zalnezo.ui.music.elements.MusicCard
import com.zalnezo.ui.music.overview.MusicOverviewActivity
import com.zalnezo.utils.binding.FragmentViewBindingProperty
import com.zalnezo.utils.extensions.show
import com.zalnezo.utils.tracking.analytics.AnalyticsView
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.Logger

@AndroidEntryPoint
class BrowseMusicFragment : Hilt_BrowseMusicFragment(), AnalyticsView {

    /**
     * The binding is built from requireView(), so it depends on the fragment's view existing.
     * Every use goes through ?. or apply, which skips the update when this yields null.
     */
    private val binding: FragmentBrowseMusicBinding? by FragmentViewBindingProperty { fragment: Fragment ->
        FragmentBrowseMusicBinding.bind(fragment.requireView())
    }

    private val viewModel: BrowseMusicViewModel by viewModels()

    @Inject
    lateinit var spotifyAuthDelegate: SpotifyAuthDelegate

    override val analyticsScreen: AnalyticsScreen = AnalyticsScreen.MUSIC_BROWSE

    /**
     * A valid recommended list shows the header and the list and hides the empty view, and any
     * other list does the reverse. In both cases the model's Spotify flag is then applied to the
     * settings box.
     */
    fun uiUpdated(model: BrowseUiModel) {
        binding?.apply {
            if (model.recommended.valid()) {
                ourPickHeader.show()
                noData.show(false)
                recyclerView.show()
                // The delegation adapter may be wrapped by the animation adapter
                recyclerView.adapter?.run {
                    // An RvAnimationAdapter yields its mAdapter cast to ToolkitDelegationAdapter,
                    // and a bare delegation adapter is used as is. Anything else gives null, so
                    // setItems is skipped and the list keeps its old items.
                    when(this) {
                        is RvAnimationAdapter -> {
                            (mAdapter as? ToolkitDelegationAdapter)
                        }
                        is ToolkitDelegationAdapter -> this
                        else -> null
                    }
                }?.setItems(model.recommended.toMutableList())
            } else {
                ourPickHeader.show(false)
                noData.show()
                recyclerView.show(false)
            }
            spotifyConnected(model.spotifyConnected)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return setView(R.layout.fragment_browse_music, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs after the view exists, because the binding's bind step calls requireView().
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // The adapter starts empty and gets its items from uiUpdated. Its one delegate builds a
        // MusicCard for each row and accepts only PlaylistInfo data.
        ToolkitDelegationAdapter(ArrayList())
            .addDelegate(AbstractAdapterDelegate(
                { context: Context -> MusicCard(context) },
                { data: Any? -> data is PlaylistInfo },
                object : GlobalListItemListener<MusicCard> {
                    override fun onListItemClick(card: MusicCard?) {
                        if (card == null) return
                        // A null mData ends the click quietly.
                        val data = card.mData ?: return
                        // The transition needs a host activity, so a click while the fragment is
                        // detached does nothing.
                        val hostActivity = activity ?: return
                        val navigationBar = hostActivity.findViewById<View>(android.R.id.navigationBarBackground)

                        // Starts the overview for the clicked playlist with shared transitions for
                        // the cover image, the header and the navigation bar background.
                        MusicOverviewActivity.build(data)
                            .coverImageTransition(card.ivMusicImage)
                            .headerTransition(card.musicData)
                            .navigationBarTransition(navigationBar)
                            .startWith(hostActivity)
                    }
                }
            )).apply {
                binding?.recyclerView?.adapter = this
        }

        // Makes the list settle on one card after each fling instead of stopping between cards.
        PagerSnapHelper()
            .attachToRecyclerView(binding?.recyclerView)

        // Keeps horizontal swipes inside this list when nested in a ViewPager2
        binding?.recyclerView?.addOnItemTouchListener(
            ViewPager2HorizontalScrollFix(requireContext())
        )
    }

    override fun onBindViewModel() {
        super.onBindViewModel()

        // Errors from the UI model stream are routed to onError, so a failed load still leaves a
        // consistent empty state.
        viewModel.getUiModel(spotifyAuthDelegate).bind(
            ::uiUpdated,
            ::onError
        )
        viewModel.loadingIndicatorObservable.bind(::loading)

        // Sets the settings box from the current Spotify validity right away, before the first UI
        // model arrives.
        spotifyConnected(isSpotifyValid = viewModel.isSpotifyValid())
    }

    /**
     * The error carries no Spotify state, so the box is refreshed from the view model's current
     * validity.
     */
    fun onError(error: Throwable) {
        Logger.v("Spotify Error", error.toString())
        binding?.noData?.show()
        binding?.recyclerView?.show(false)
        binding?.ourPickHeader?.show(false)

        spotifyConnected(isSpotifyValid = viewModel.isSpotifyValid())
    }

    private fun spotifyConnected(isSpotifyValid: Boolean) {
        binding?.apply {
            if (!isSpotifyValid) {
                settingSubTitle.show()
                // Each call replaces the previous listener, so only one click action is active at
                // a time. After login, only the Connected status refreshes the box and subscribes
                // to a new UI model. Other statuses are ignored, and failures go through onError.
                settingsBox.setOnClickListener {
                    viewModel.login(spotifyAuthDelegate).bind(
                        {
                            if (it == SpotifyStatus.Connected) {
                                spotifyConnected(viewModel.isSpotifyValid())

                                viewModel.getUiModel(spotifyAuthDelegate).bind(
                                    ::uiUpdated,
                                    ::onError
                                )
                            }
                        },
                        {
                            Logger.v("Spotify Errors", it.toString())
                            onError(it)
                        }
                    )
                }
            } else {
                settingSubTitle.show(false)
                settingsBox.setOnClickListener {
                    // A null context, for example after the fragment is detached, makes the click
                    // a no-op.
                    context?.let { context ->
                        context.startActivity(Intent(context, MusicDetailActivity::class.java))
                    }
                }
            }
        }
    }

    /**
     * The progress bar and the music icon always show opposite states. The header is shown for
     * either value, and uiUpdated or onError may hide it later.
     */
    fun loading(loading: Boolean) {
        binding?.progressBar?.show(loading)
        binding?.musicIcon?.show(!loading)
        binding?.ourPickHeader?.show()
    }
}
