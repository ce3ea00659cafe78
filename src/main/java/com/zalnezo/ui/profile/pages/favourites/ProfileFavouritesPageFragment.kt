/*
 * Shows the favourite workouts of either the signed-in user (no public id) or another profile
 * (public id given) as a RecyclerView list. newInstance stores the arguments, and onCreate reads
 * the public id before the view exists. onViewCreated then builds the delegate adapter, shows a
 * placeholder for private profiles, and binds the view model streams, whose UI model updateUi
 * turns into list items. Swipe-to-remove with a snackbar undo is set up only for the signed-in
 * user, and activeSnackbars counts the snackbars it has shown that are not yet dismissed.
 */
package com.zalnezo.ui.profile.pages.favourites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.zenderio.toolkit.kotlin.GlobalListItemListener
import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zenderio.toolkit.kotlin.UI.BaseClasses.SimpleBaseListItemHolder
import com.zenderio.toolkit.kotlin.UI.RecyclerView.AbstractAdapterDelegate
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitRvLoadingProgressDelegate
import com.zenderio.toolkit.kotlin.Utils.extensions.inflate
import com.zalnezo.R
import com.zalnezo.data.search.BrowseResultUiModel
import com.zalnezo.databinding.FragmentProfileFavouritesPageBinding
import com.zalnezo.ui.home.HomeState
import com.zalnezo.ui.home.search.BrowseOpportunitiesType
import com.zalnezo.ui.main.MainActivity
import com.zalnezo.ui.main.ReselectableFragment
import com.zalnezo.ui.opportunities.overview.OpportunityActivity
import com.zalnezo.ui.profile.pages.completed.EmptyListItem
import com.zalnezo.ui.profile.pages.completed.EmptyListItemData
import com.zalnezo.ui.profile.pages.completed.EmptyListWithActionItemData
import com.zalnezo.ui.profile.pages.completed.EmptyWithActionListItem
import com.zalnezo.ui.workouts.list.WorkoutListItemHeading
import com.zalnezo.ui.workouts.list.WorkoutListItemHeadingModel
import com.zalnezo.utils.animations.FadeInBottomAnimationAdapter
import com.zalnezo.utils.binding.FragmentViewBindingProperty
import com.zalnezo.utils.extensions.getDelegationAdapter
import com.zalnezo.utils.messaging.HomePageDeepLink
import com.zalnezo.utils.tracking.analytics.AnalyticsView
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen
import com.zalnezo.utils.tracking.analytics.types.AnalyticsSection
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Logger

@AndroidEntryPoint
class ProfileFavouritesPageFragment : Hilt_ProfileFavouritesPageFragment(), ReselectableFragment, AnalyticsView {

    /**
     * Binds to the view already inflated in onCreateView; every use goes through safe calls on the
     * nullable result.
     */
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        FragmentProfileFavouritesPageBinding.bind(fragment.requireView())
    }
    private val viewModel: ProfileFavouritesViewModel by viewModels()

    override val pageTitleRes = com.zalnezo.shared.R.string.favorites_navigation_title
    override val ommitBinding = true

    /**
     * A null value means the signed-in user's own list; it decides swiping, the empty-state
     * variant and what the view model is set up with.
     */
    private var publicId: String? = null
    override val recyclerView: RecyclerView?
        get() = binding?.recyclerView

    override val analyticsScreen: AnalyticsScreen
        get() {
            // A null, empty or blank id reports the own-favourites screen; any other id reports
            // the public one.
            arguments?.getString("keyPublicId")?.let {
                if (it.isNotBlank()) {
                    return AnalyticsScreen.PROFILE_PUBLIC_FAVORITES
                }
            }
            return AnalyticsScreen.PROFILE_FAVORITES
        }

    override val analyticsSection: AnalyticsSection
        get() = AnalyticsSection.PROFILE

    companion object {
        /**
         * Both ids and the privacy flag travel in the arguments bundle, so they are restored along
         * with the fragment.
         */
        fun newInstance(publicId: String? = null, isPrivate: Boolean = false): ProfileFavouritesPageFragment {
            val fragment = ProfileFavouritesPageFragment()
            val bundle = Bundle()
            bundle.putString("keyPublicId", publicId)
            bundle.putBoolean("keyIsPrivate", isPrivate)
            bundle.putString("keyPageType", "WORKOUTS")
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read here, before onViewCreated, so that enableSwiping already sees the final value
        // while the adapter is built.
        publicId = arguments?.getString("keyPublicId")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With a null container nothing is inflated and a null view is returned.
        return container?.inflate(R.layout.fragment_profile_favourites_page, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must be attached before the private placeholder below can be set on it.
        setupRecycler()

        if (arguments?.getBoolean("keyIsPrivate") == true) {
            binding?.recyclerView?.getDelegationAdapter()?.setItems(mutableListOf(EmptyListItemData(com.zalnezo.shared.R.string.profile_workouts_private_title)))
        }

        onBindViewModel()
    }

    private fun setupRecycler() {
        // Skips rebuilding when an adapter is already attached, so the adapter and its swipe
        // handler are never set up twice.
        if (binding?.recyclerView?.adapter == null) {
            binding?.recyclerView?.adapter = FadeInBottomAnimationAdapter(getAdapter(enableSwiping()))
        }
    }

    override fun onBindViewModel() {
        super.onBindViewModel()
        // Missing arguments also take this branch, because null is not equal to false, so nothing
        // is loaded then either.
        if (arguments?.getBoolean("keyIsPrivate") != false) {
            Logger.d("User is private, don't load workouts.")
        } else {
            // setup runs before the streams are bound, so they belong to the right profile.
            viewModel.setup(publicId)
            bind(viewModel.loadingIndicatorObservable, this::handleLoadingIndicator)
            bind(viewModel.getUiModel(), this::updateUi, this::handleError)
        }
    }

    internal fun updateUi(uiModel: ProfileFavouritesPageUiModel) {
        val favouriteItems = uiModel.favouriteWorkouts.map(BrowseResultUiModel.Companion::fromFavouriteWorkout)

        // With an empty list the own profile gets a placeholder whose button leads to search, and
        // a public profile gets a text-only placeholder; with three favourites the list is a
        // plural heading for 3 followed by three rows, four items in all.
        if (favouriteItems.isEmpty() && publicId == null) {
            binding?.recyclerView?.getDelegationAdapter()?.setItems(
                mutableListOf(
                    EmptyListWithActionItemData(
                        getString(com.zalnezo.shared.R.string.profile_favorites_empty_title),
                        getString(com.zalnezo.shared.R.string.favorites_empty_button)
                    )
                )
            )
        } else if (favouriteItems.isEmpty()) {
            binding?.recyclerView?.getDelegationAdapter()?.setItems(
                mutableListOf(
                    EmptyListItemData(com.zalnezo.shared.R.string.profile_favorites_public_empty_title)
                )
            )
        } else {
            val items = mutableListOf<ItemViewType>()
            binding?.recyclerView?.visibility = View.VISIBLE
            items += WorkoutListItemHeadingModel(
                resources.getQuantityString(
                    com.zalnezo.shared.R.plurals.search_numberOfFavoriteWorkouts,
                    favouriteItems.size,
                    favouriteItems.size
                ),
                false
            )
            items.addAll(favouriteItems)
            binding?.recyclerView?.getDelegationAdapter()?.setItems(items)
        }
    }

    override fun onRefresh() {
        // Clears the shown items and reports the removal: four items give
        // notifyItemRangeRemoved(0, 4), while an empty list skips the notification, and then the
        // view model reloads.
        binding?.recyclerView?.getDelegationAdapter()?.let {
            val numRemoved = it.items?.size ?: 0
            it.items?.clear()
            if (numRemoved > 0) it.notifyItemRangeRemoved(0, numRemoved)
        }
        viewModel.refresh()
    }

    private fun getAdapter(includeSwipe: Boolean): ToolkitDelegationAdapter {
        // Each delegate claims items by type: an empty placeholder, a placeholder with an action,
        // a heading or a favourite result, plus a loading row.
        val adapter = ToolkitDelegationAdapter(mutableListOf())
            .addDelegate(ToolkitRvLoadingProgressDelegate(R.layout.element_list_loading))
            .addDelegate(
                AbstractAdapterDelegate(
                    { context -> EmptyListItem(context) },
                    { item -> item is EmptyListItemData }
                )
            )
            .addDelegate(
                AbstractAdapterDelegate(
                    { context ->
                        EmptyWithActionListItem(
                            context,
                            {
                                // Opens the workout search tab of the main screen through a deep
                                // link; a detached fragment has no context and does nothing.
                                this@ProfileFavouritesPageFragment.context?.let {
                                    val deepLink = HomePageDeepLink(HomeState.SEARCH(BrowseOpportunitiesType.WORKOUTS))
                                    startActivity(MainActivity.deepLinkIntent(it, deepLink))
                                }
                            })
                    },
                    { item -> item is EmptyListWithActionItemData }
                )
            )
            .addDelegate(
                AbstractAdapterDelegate(
                    { context -> WorkoutListItemHeading(context) },
                    { item -> item is WorkoutListItemHeadingModel }
                )
            )
            .addDelegate(
                AbstractAdapterDelegate(
                    { context -> FavouritesWorkoutListItem(context) },
                    { item -> item is BrowseResultUiModel },
                    listItemClick
                )
            )

        // binding is already available because this runs from setupRecycler inside onViewCreated;
        // only the signed-in user's list gets swipe handling.
        if (includeSwipe) {
            binding?.recyclerView?.let {
                val swipeDelegate = adapter.withSwipeAndDrag(it)

                // Swiped items are removed from favourites right away; the snackbar action restores them.
                swipeDelegate?.onItemCleared = { pair ->
                    val workoutId = (pair.second as? BrowseResultUiModel)?.workout

                    (this.activity?.window?.decorView?.findViewById<View>(R.id.coordinatorLayout) as? CoordinatorLayout)?.let {
                        // The removal call and the undo action are both inside this block, so if
                        // the activity has no coordinatorLayout a swipe removes the row from the
                        // list without changing favourites.
                        val snackbar = Snackbar.make(it, getString(com.zalnezo.shared.R.string.snackbar_workout_deleted), Snackbar.LENGTH_LONG)
                        workoutId?.let {
                            bind(viewModel.removeFromFavourites(it))
                        }
                        // Undo calls the view model to re-add the same workout id; a swiped item
                        // that is not a favourite result has no id, and both calls are skipped.
                        snackbar.setAction(getString(com.zalnezo.shared.R.string.snackbar_workout_deleted_action)) {
                            workoutId?.let {
                                bind(viewModel.revertBackToFavourites(it))
                            }
                        }
                        snackbar.show()
                        // Incremented once per snackbar shown and decremented in onDismissed, so
                        // the count equals the snackbars still visible.
                        activeSnackbars++
                        snackbar.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                                activeSnackbars--
                            }
                        })
                    }
                }
            }
        }

        return adapter
    }

    private fun enableSwiping(): Boolean {
        // Swiping is enabled only for the own list, where there is no public id.
        return publicId == null
    }

    override fun onReselect() {
        // Reselecting the tab scrolls back to the first row.
        binding?.recyclerView?.smoothScrollToPosition(0)
    }

    /**
     * Initialized when the fragment is constructed, before getAdapter hands it to the result
     * delegate. Only that delegate receives it, so the holder data is a result model, and one with
     * null details opens nothing.
     */
    private val listItemClick = object : GlobalListItemListener<SimpleBaseListItemHolder> {
        override fun onListItemClick(holder: SimpleBaseListItemHolder?) {
            (holder?.mData as BrowseResultUiModel?)?.details?.let {
                OpportunityActivity.build(it).startWith(context)
            }
        }
    }

    /**
     * Public counter of visible undo snackbars, kept up to date by the swipe handler.
     */
    var activeSnackbars = 0
}
