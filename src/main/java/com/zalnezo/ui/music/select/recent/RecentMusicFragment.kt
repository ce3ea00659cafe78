/*
 * Shows the recently played playlists as a list and opens the music overview screen for a tapped
 * playlist. When the view is created, a delegation adapter is installed that renders PlaylistInfo
 * items as PlaylistItem rows. Once the view model is bound, each emitted ui model replaces the
 * adapter's items. An update that arrives while the list has no suitable adapter is dropped.
 */
package com.zalnezo.ui.music.select.recent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.zenderio.toolkit.kotlin.GlobalListItemListener
import com.zenderio.toolkit.kotlin.UI.BaseClasses.SimpleBaseListItemHolder
import com.zenderio.toolkit.kotlin.UI.RecyclerView.AbstractAdapterDelegate
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import com.zenderio.toolkit.kotlin.Utils.extensions.applicationContext
import com.zenderio.toolkit.kotlin.animation.recyclerview.RvAnimationAdapter
import com.zalnezo.R
import com.zalnezo.data.music.model.PlaylistInfo
import com.zalnezo.databinding.FragmentEmptyListBinding
import com.zalnezo.ui.music.elements.PlaylistItem
import com.zalnezo.ui.music.overview.MusicOverviewActivity
import com.zalnezo.utils.binding.FragmentViewBindingProperty
import com.zalnezo.utils.tracking.analytics.AnalyticsView
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen
import dagger.hilt.android.AndroidEntryPoint

/**
 * the recent music fragment
 */
@AndroidEntryPoint
class RecentMusicFragment :
	Hilt_RecentMusicFragment(),
	AnalyticsView
{

	// Built from the fragment's root view, and nullable, so each use below does nothing when no
	// binding is available.
	private val binding: FragmentEmptyListBinding? by FragmentViewBindingProperty({
		FragmentEmptyListBinding.bind(
			requireView()
		)
	})

	private val viewModel: RecentMusicViewModel by viewModels()

	override val analyticsScreen = AnalyticsScreen.MUSIC_RECENTLY_PLAYED

	// Resolved from the application context when the fragment is constructed, not on each read.
	override val pageTitle = applicationContext.getString(
		R.string.music_title_recently_played
	)

	private fun uiUpdated(model: RecentMusicUiModel) {
		binding?.recyclerView?.let {
			val adapter = it.adapter
			// the delegation adapter may be wrapped by an animation adapter
			val delegationAdapter = when {
				adapter == null -> null
				// Looks one level inside an animation wrapper; if the wrapped adapter is not a
				// delegation adapter, the update is ignored.
				adapter is RvAnimationAdapter -> adapter.mAdapter as? ToolkitDelegationAdapter
				adapter is ToolkitDelegationAdapter -> adapter
				else -> null
			}
			// A new mutable copy is passed, so the adapter never holds or changes the model's own
			// list.
			delegationAdapter?.setItems(model.list.toMutableList())
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? = setView(R.layout.fragment_empty_list, inflater, container)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		setupRecyclerView()
	}

	private fun setupRecyclerView() {
		// Starts empty and has a single delegate, so only PlaylistInfo items get a row; the list
		// is filled later by uiUpdated.
		val adapter = ToolkitDelegationAdapter(mutableListOf<Any>())
			.addDelegate(
				AbstractAdapterDelegate(
					{PlaylistItem(it)},
					{it is PlaylistInfo},
					object : GlobalListItemListener<SimpleBaseListItemHolder>{
						// Does nothing unless the row's data is a PlaylistInfo and the fragment is
						// still attached to an activity.
						override fun onListItemClick(holder: SimpleBaseListItemHolder?) {
							(holder?.mData as? PlaylistInfo)?.let { info ->
								activity?.let { fragmentActivity ->
									MusicOverviewActivity
										.build(info)
										.startWith(fragmentActivity)
								}
							}
						}
					}
				)
			)
		// The plain delegation adapter is set here, which uiUpdated finds through its
		// direct-adapter case.
		binding?.recyclerView?.adapter = adapter
	}

	override fun onBindViewModel() {
		super.onBindViewModel()
		// Each emission of the view model's stream refreshes the list contents.
		bind(viewModel.uiModel) {
			uiUpdated(it)
		}
	}

}
