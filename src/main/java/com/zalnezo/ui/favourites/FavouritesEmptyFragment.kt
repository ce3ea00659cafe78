/*
 * Shows the empty favourites state and handles leaving it. The browse button reports RESULT_OK,
 * switches the activity-scoped HomeViewModel to a workouts search state, and then finishes the
 * activity. A back press finishes with a reveal animation and reports itself handled, and the
 * toolbar's action goes through onBackPressed. If pumaBaseActivity is null, these paths do
 * nothing.
 */
package com.zalnezo.ui.favourites

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.zenderio.toolkit.kotlin.Utils.extensions.inflate
import com.zalnezo.R
import com.zalnezo.ui.home.HomeState
import com.zalnezo.ui.home.HomeViewModel
import com.zalnezo.ui.home.search.BrowseOpportunitiesType
import com.zalnezo.utils.binding.FragmentViewBindingProperty
import com.zalnezo.databinding.FragmentFavouritesEmptyBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FavouritesEmptyFragment : Hilt_FavouritesEmptyFragment() {

    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        FragmentFavouritesEmptyBinding.bind(fragment.requireView())
    }
    private val homeViewModel by activityViewModels<HomeViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = container?.inflate(R.layout.fragment_favourites_empty, false)

    override fun onBackPressed(data: Int): Boolean {
        pumaBaseActivity?.finishWithReveal()
        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The binding comes from requireView(), so this setup runs here, after onCreateView has
        // produced the view.
        binding?.btnBrowseWorkouts?.setOnClickListener {
            pumaBaseActivity?.apply {
                // setResult must be called before finish() to reach the calling activity.
                setResult(Activity.RESULT_OK)
                homeViewModel.forceSearchState(HomeState.SEARCH(BrowseOpportunitiesType.WORKOUTS))
                finish()
            }
        }

        binding?.toolbar?.setOnToolbarActionClick {
            onBackPressed()
        }
    }

}
