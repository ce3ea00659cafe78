/*
 * Shows tips as swipeable pages in a ViewPager, with one child fragment for each item, and slides
 * the pager into view once items arrive. The first draw uses an empty model so the pager starts
 * hidden and offset. onBindViewModel then feeds fetched items into updateView, a loading stream
 * drives the progress bar, and fetch errors go to the host activity.
 */
package com.zalnezo.ui.tour

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zenderio.toolkit.kotlin.UI.ViewPagers.ToolkitPagerAdapter
import com.zenderio.toolkit.kotlin.Utils.extensions.inflate
import com.zalnezo.R
import com.zalnezo.databinding.FragmentDailyTipsBinding
import com.zalnezo.ui.main.MainFragment
import com.zalnezo.ui.opportunities.OpportunityListItemFragment
import com.zalnezo.utils.animations.animateTranslation
import com.zalnezo.utils.animations.animateVisibility
import com.zalnezo.utils.binding.FragmentViewBindingProperty
import com.zalnezo.utils.extensions.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppTourListFragment : Hilt_AppTourListFragment(), MainFragment {

    /**
     * The binding is built lazily from the root view, so it is only valid while the view exists;
     * each use is a null-safe call that does nothing when it is null.
     */
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        FragmentDailyTipsBinding.bind(fragment.requireView())
    }
    private val viewModel by viewModels<AppTourListViewModel>()

    override fun onCreatedView(
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = container?.inflate(R.layout.fragment_daily_tips, false)
        createReveal(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // An empty model keeps the pager hidden and pushed 100 units down until real items replace
        // it.
        updateView(AppTourUiModel(items = mutableListOf()))
    }

    override fun onBindViewModel() {
        super.onBindViewModel()
        viewModel.uiModel.bind(this::updateView) { pumaBaseActivity?.showError(it) }
        viewModel.loadingVisibility().bind({ binding?.progressBar?.show(it) })
    }

    fun updateView(uiModel: AppTourUiModel) {
        if (uiModel.items.isNotEmpty()) {
            // Every non-empty update builds a new adapter that replaces all pages; three items
            // give three page fragments in list order.
            binding?.viewPager?.adapter =
                object : ToolkitPagerAdapter(childFragmentManager) {
                    init {
                        addAll(*uiModel.items.map {
                            OpportunityListItemFragment.newInstance(
                                it.toDomainModel()
                            )
                        }.toTypedArray())
                    }
                }
            binding?.viewPager?.animateVisibility(true, true)
            binding?.viewPager?.animateTranslation(0f, true)
        } else {
            binding?.viewPager?.animateVisibility(false, true)
            binding?.viewPager?.animateTranslation(100f, true)
        }
    }

    private fun initView() {
        // Side padding lets the neighbouring pages peek in
        binding?.viewPager?.clipToPadding = false
        // setPadding takes pixels, not dp.
        binding?.viewPager?.setPadding(60, 0, 60, 0)
    }

    companion object
}
