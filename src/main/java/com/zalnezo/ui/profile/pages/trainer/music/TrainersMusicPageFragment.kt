/*
 * Shows a trainer's music playlists as one page of a profile. onCreate reads the trainer id from
 * the arguments, and onViewCreated attaches a delegation adapter and binds the loading indicator.
 * Playlists load only once setProfileUiModel delivers the profile: the view model gets the trainer
 * id and name, and its UI-model stream feeds updateUi. Tapping a playlist opens it in the app or
 * by its URL, depending on the Spotify session. Follow and unfollow go through the view model with
 * the injected Spotify auth delegate.
 */
package com.zalnezo.ui.profile.pages.trainer.music

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.zenderio.toolkit.kotlin.UI.RecyclerView.AbstractAdapterDelegate
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitRvLoadingProgressDelegate
import com.zalnezo.R
import com.zalnezo.data.music.model.PlaylistInfo
import com.zalnezo.data.music.model.TrainerPlaylist
import com.zalnezo.data.music.provider.spotify.SpotifyAuthDelegate
import com.zalnezo.data.search.BrowseResultUiModel
import com.zalnezo.databinding.FragmentProfilePageBinding
import com.zalnezo.shared.R as SharedR
import com.zalnezo.ui.main.ReselectableFragment
import com.zalnezo.ui.music.overview.MusicOverviewActivity
import com.zalnezo.ui.profile.ProfileUiModel
import com.zalnezo.ui.profile.pages.ProfilePageFragment
import com.zalnezo.ui.shared.list.BrowseResultItem
import com.zalnezo.utils.animations.FadeInBottomAnimationAdapter
import com.zalnezo.utils.binding.FragmentViewBindingProperty
import com.zalnezo.utils.exceptions.NewInstanceException
import com.zalnezo.utils.extensions.getDelegationAdapter
import com.zalnezo.utils.extensions.startIntentViewActivity
import com.zalnezo.utils.tracking.analytics.AnalyticsView
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.Logger

@AndroidEntryPoint
class TrainersMusicPageFragment :
    Hilt_TrainersMusicPageFragment(),
    ReselectableFragment,
    AnalyticsView {
    /**
     * Set in onCreate and read in setProfileUiModel, so a profile model delivered before onCreate
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var trainerId: String

    /**
     * Built from requireView and read through safe calls, so every use below does nothing while
     * the fragment has no view.
     */
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        FragmentProfilePageBinding.bind(fragment.requireView())
    }
    private val viewModel: TrainersMusicPageViewModel by viewModels()

    override val recyclerView: RecyclerView?
        get() = binding?.recyclerView

    override val pageTitleRes: Int = SharedR.string.settings_section_music
    override val ommitBinding = true

    @Inject
    lateinit var spotifyAuthDelegate: SpotifyAuthDelegate
    override val analyticsScreen: AnalyticsScreen = AnalyticsScreen.TRAINER_MUSIC

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing arguments and a missing "keyTrainerId" both throw NewInstanceException, so the
        // fragment has to be created through newInstance.
        arguments?.let {
            trainerId = it.getString("keyTrainerId") ?: throw NewInstanceException()
        } ?: throw NewInstanceException()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()

        onBindViewModel()
    }

    private fun setupRecycler() {
        binding?.recyclerView?.apply {
            // An adapter is attached only when none is set, so an existing adapter and its items
            // are not replaced; the delegation adapter is wrapped in the fade-in animation
            // adapter.
            if (adapter == null) {
                adapter = FadeInBottomAnimationAdapter(this@TrainersMusicPageFragment.getAdapter())
            }
        }
    }

    override fun onBindViewModel() {
        super.onBindViewModel()

        // Only the loading indicator is bound here; the playlist stream is bound later, in
        // setProfileUiModel.
        bind(viewModel.loadingIndicatorObservable, ::handleLoadingIndicator)
    }

    internal fun updateUi(uiModel: TrainersMusicPageUiModel) {
        Logger.v("Playlist loaded")

        val items = uiModel.playlists
        // Replaces all adapter items with a mutable copy of the playlists.
        binding?.recyclerView?.getDelegationAdapter()?.setItems(items.toMutableList())
    }

    override fun setProfileUiModel(uiModel: ProfileUiModel) {
        super.setProfileUiModel(uiModel)
        Logger.v("Profile UI model loaded")

        viewModel.apply {
            setup(this@TrainersMusicPageFragment.trainerId, uiModel.name)
            // Each delivered profile model calls setup again and binds a new getUiModel stream to
            // updateUi and handleError.
            bind(getUiModel(spotifyAuthDelegate), ::updateUi, ::handleError)
        }
    }

    override fun onRefresh() {
        binding?.recyclerView?.getDelegationAdapter()?.apply {
            // The size is taken before clear, so the removal notice covers the old rows: 5 items
            // give notifyItemRangeRemoved(0, 5). An empty list sends no notice. The view model
            // reloads afterwards.
            val currSize = items?.size ?: 0
            items?.clear()
            if (currSize > 0) {
                notifyItemRangeRemoved(0, currSize)
            }
        }

        viewModel.refresh()
    }

    /**
     * Three delegates: a loading-progress row, TrainerPlaylist items shown as UserPlaylistItem
     * with listItemClick, and BrowseResultUiModel items shown as BrowseResultItem.
     */
    private fun getAdapter() =
        ToolkitDelegationAdapter(
            ArrayList<Any>(),
        )
            .addDelegate(ToolkitRvLoadingProgressDelegate(R.layout.element_list_loading))
            .addDelegate(
                AbstractAdapterDelegate(::UserPlaylistItem, { it is TrainerPlaylist }, listItemClick),
            )
            .addDelegate(AbstractAdapterDelegate(::BrowseResultItem, { it is BrowseResultUiModel }))

    /**
     * Initialised while the fragment is constructed, so it is ready before getAdapter runs from
     * onViewCreated.
     */
    private val listItemClick =
        object : UserPlaylistClickListener {
            override fun onListItemClick(toolkitListItem: UserPlaylistItem?) {
                // A null item or null data ends the click; data of another type makes the cast
                // throw ClassCastException.
                val playlist = toolkitListItem?.mData as TrainerPlaylist? ?: return
                val activity = activity ?: return
                if (!viewModel.isSpotifyValid()) {
                    // Without a valid Spotify session the playlist is opened via its URL
                    runCatching {
                        val uri = playlist.url?.let { Uri.parse(it) }
                        uri?.let {
                            context?.startIntentViewActivity(it)
                        }
                    }
                } else {
                    MusicOverviewActivity
                        .build(PlaylistInfo.fromUser(playlist), MusicOverviewActivity.MusicOverviewType.TRAINER_PLAYLIST)
                        .startWith(activity)
                }
            }

            override fun follow(data: TrainerPlaylist) {
                // The request is bound only while baseActivity is available, and its result is
                // ignored through the empty lambda.
                baseActivity?.let {
                    bind(viewModel.followPlaylist(spotifyAuthDelegate, data.providerUserId, data.providerPlaylistId), {})
                }
            }

            override fun unFollow(data: TrainerPlaylist) {
                baseActivity?.let {
                    bind(viewModel.unFollowPlaylist(spotifyAuthDelegate, data.providerUserId, data.providerPlaylistId), {})
                }
            }
        }

    override fun onReselect() {
        binding?.recyclerView?.apply {
            smoothScrollToPosition(0)
        }
    }

    companion object {
        fun newInstance(
            trainerId: String,
        ): TrainersMusicPageFragment {
            val fragment = TrainersMusicPageFragment()
            val args = Bundle()

            args.apply {
                putString("keyTrainerId", trainerId)
                putString("keyPageType", "WORKOUTS")
            }

            fragment.arguments = args
            return fragment
        }
    }
}
