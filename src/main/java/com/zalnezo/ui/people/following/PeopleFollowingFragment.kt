/*
 * Shows a searchable, pull-to-refresh list of profiles for one following type and an optional
 * profile id, driven by a view model shared with the host activity. onCreate reads the arguments
 * that newInstance stored, and onBindViewModel configures the view model and then subscribes to
 * its loading and UI-model streams. The recycler holds a delegation adapter wrapped in a slide-in
 * animation adapter: loading fills it with placeholder rows, and each UI model replaces them with
 * real profiles. Reload, search and returned activity results edit the adapter's items directly,
 * and taps are routed to the host activity when it is a PeopleNavigator.
 */
package com.zalnezo.ui.people.following

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels

import com.zenderio.toolkit.kotlin.UI.RecyclerView.AbstractAdapterDelegate
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitRvLoadingProgressDelegate
import com.zenderio.toolkit.kotlin.Utils.extensions.inflate
import com.zenderio.toolkit.kotlin.animation.recyclerview.RvAnimationAdapter
import com.zenderio.toolkit.kotlin.animation.recyclerview.SlideInBottomAnimationAdapter
import com.zalnezo.R
import com.zalnezo.data.profiles.model.Profile
import com.zalnezo.databinding.FragmentPeopleFollowingBinding
import com.zalnezo.ui.base.BaseFragment
import com.zalnezo.ui.base.BaseMvvmView
import com.zalnezo.ui.people.PeopleNavigator
import com.zalnezo.ui.people.ProfileListItem
import com.zalnezo.ui.shared.list.loading.noScrollLayoutManager
import com.zalnezo.utils.binding.viewBindings
import com.zalnezo.utils.exceptions.NewInstanceException
import com.zalnezo.utils.extensions.delegationAdapter

import dagger.hilt.android.AndroidEntryPoint

import unnamed.Logger

@AndroidEntryPoint
class PeopleFollowingFragment : Hilt_PeopleFollowingFragment(), BaseMvvmView {

    companion object {
        /**
         * Stores the enum by its name so that onCreate can rebuild it with valueOf; a null
         * profileId is stored and read back as null.
         */
        fun newInstance(followingType: FollowingType, profileId: String?) =
            PeopleFollowingFragment().apply {
                arguments = bundleOf(
                    "keyFollowingType" to followingType.name,
                    "keyProfileId" to profileId
                )
            }
    }

    private val binding by viewBindings(FragmentPeopleFollowingBinding::bind)

    private lateinit var followingType: FollowingType
    private var profileId: String? = null

    /**
     * Scoped to the host activity, so fragments there that ask for this view model share one
     * instance, and each setup call in onBindViewModel reconfigures it.
     */
    private val viewModel: ProfileFollowingViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing type argument throws NewInstanceException, so the fragment has to be built
        // through newInstance; a name that matches no constant makes valueOf throw
        // IllegalArgumentException.
        followingType = FollowingType.valueOf(
            arguments?.getString("keyFollowingType") ?: throw NewInstanceException()
        )
        profileId = arguments?.getString("keyProfileId")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates without attaching to the container; a null container returns null, so the
        // fragment then has no view.
        return container?.inflate(R.layout.fragment_people_following, false)
    }

    override fun onBindViewModel() {
        super<Hilt_PeopleFollowingFragment>.onBindViewModel()
        // Runs before the streams are bound, using the type and id read in onCreate.
        viewModel.setup(followingType, profileId)

        bind(viewModel.loadingIndicatorObservable, ::handleLoadingIndicator)
        bind(viewModel.getUiModel(), ::updateUi, ::handleError)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecycler()
        setupSwipeRefreshLayout()
        setupSearchView()
    }

    private fun reload() {
        // Empties the current rows first, so stale results disappear before the view model fetches
        // again.
        binding?.recyclerView?.delegationAdapter?.apply {
            items?.clear()
            notifyDataSetChanged()
        }
        viewModel.reload()
    }

    // Placeholder rows shown while the list is loading
    private val loadingItems = List(7) { Profile.loadingItem() }

    private fun handleLoadingIndicator(isLoading: Boolean) {
        binding?.apply {
            if (isLoading) {
                // Scrolling is locked while placeholder rows are shown and unlocked when loading
                // ends; the end of loading also stops the swipe-refresh spinner.
                recyclerView.noScrollLayoutManager?.scrollable = false
                // setupRecycler attaches the animation wrapper, so the inner delegation adapter is
                // unwrapped from it; with any other adapter type the placeholders are skipped.
                val delegationAdapter = when (val adapter = recyclerView.adapter) {
                    is RvAnimationAdapter -> adapter.mAdapter as? ToolkitDelegationAdapter
                    is ToolkitDelegationAdapter -> adapter
                    else -> null
                }
                // Copies the seven placeholder rows, so the adapter works on its own mutable list.
                delegationAdapter?.setItems(loadingItems.toMutableList())
            } else {
                swipeRefreshLayout.isRefreshing = false
                recyclerView.noScrollLayoutManager?.scrollable = true
            }
        }
    }

    private fun updateUi(uiModel: PeopleFollowingUiModel) {
        binding?.recyclerView?.delegationAdapter?.setItems(uiModel.profiles.toMutableList())
    }

    private fun handleError(throwable: Throwable) {
        Logger.e(throwable, "Error while updating ui")
    }

    /**
     * A getter, so every read builds a new adapter with no items; setupRecycler reads it only when
     * the recycler has no adapter yet.
     */
    private val delegationAdapter
        get() =
            ToolkitDelegationAdapter(mutableListOf())
                .addDelegate(ToolkitRvLoadingProgressDelegate(R.layout.element_list_loading))
                .addDelegate(
                    AbstractAdapterDelegate(
                        { context: Context ->
                            ProfileListItem(
                                context,
                                { view, profile ->
                                    if (profile?.isTrainer == true) {
                                        // Trainers open the trainer profile and other non-null
                                        // profiles open the standard one. A null profile, or a
                                        // host that is not a PeopleNavigator, does nothing.
                                        navigator?.openTrainerProfile(profile, view)
                                    } else {
                                        if (profile != null)
                                            navigator?.openProfile(profile, view)
                                    }
                                },
                                { _, profile -> toggleFollowingState(profile) }
                            )
                        },
                        { it is Profile }
                    )
                )

    private fun setupRecycler() {
        // Keeps an existing adapter, and the rows it holds, when the view is set up again.
        if (binding?.recyclerView?.adapter != null) return
        binding?.recyclerView?.apply {
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            adapter = SlideInBottomAnimationAdapter(this@PeopleFollowingFragment.delegationAdapter)
        }
    }

    private fun setupSwipeRefreshLayout() {
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            reload()
        }
    }

    /**
     * A null profile returns before anything is bound; the result is only logged, and the list is
     * not changed here.
     */
    private fun toggleFollowingState(profile: Profile?) {
        bind(
            viewModel.toggleProfileFollowingState(profile ?: return),
            { Logger.d("Successfully toggled following state") },
            { Logger.e(it, "Was not able to toggle following state") }
        )
    }

    private fun setupSearchView() {
        binding?.searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            // Each text change clears the list and starts a new search, with a null query sent as
            // an empty string; returning true marks the change as handled, while submit returns
            // false.
            override fun onQueryTextChange(newText: String?): Boolean {
                binding?.recyclerView?.delegationAdapter?.items?.clear()
                binding?.recyclerView?.delegationAdapter?.notifyDataSetChanged()
                viewModel.search(newText.orEmpty())

                return true
            }
        })
    }

    private val navigator: PeopleNavigator?
        get() = (activity as? PeopleNavigator)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 100 with RESULT_OK is handled; the extra carries the id of the changed
        // profile, and a missing extra ends the handling.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            val followingStateChanged =
                data?.getStringExtra("keyFollowingStateChanged") ?: return

            // Flip the following flag of the profile whose state was changed elsewhere
            binding?.recyclerView?.delegationAdapter?.let { adapter ->
                adapter.items?.forEachIndexed { index, item ->
                    if ((item as? Profile)?.id == followingStateChanged) {
                        item as Profile
                        // Each row with a matching id has its flag flipped and is redrawn in
                        // place, without a reload.
                        item.following = !item.following
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }
}
