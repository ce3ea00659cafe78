/*
 * Shows one opportunity as a card. newInstance stores the model in the arguments bundle, onCreate
 * reads it back into opportunity, and onViewCreated fills the card from it. The card always gets
 * the dark tip background and a cover image with its progress bar, and gets a header only for
 * DAILY_TIP items. Tapping the card opens OpportunityActivity with shared transitions for the
 * cover, the header and the system navigation bar. onPageSelected tracks a VIEW event built from
 * the same model.
 */
package com.zalnezo.ui.opportunities

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zenderio.toolkit.kotlin.Utils.extensions.inflate
import com.zalnezo.R
import com.zalnezo.data.opportunities.models.OpportunityDomainModel
import com.zalnezo.data.opportunities.models.OpportunityType
import com.zalnezo.data.opportunities.overview.OpportunityDataHeader
import com.zalnezo.databinding.FragmentOpportunityListItemBinding
import com.zalnezo.ui.base.BaseFragment
import com.zalnezo.ui.base.GeneralTheme
import com.zalnezo.ui.opportunities.overview.OpportunityActivity
import com.zalnezo.utils.binding.FragmentViewBindingProperty
import com.zalnezo.utils.exceptions.NewInstanceException
import com.zalnezo.utils.extensions.load
import com.zalnezo.utils.tracking.analytics.types.AnalyticsEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OpportunityListItemFragment : Hilt_OpportunityListItemFragment() {

    companion object {
        fun newInstance(opportunity: OpportunityDomainModel): OpportunityListItemFragment {
            return OpportunityListItemFragment().apply {
                arguments = Bundle().apply {
                    // Inside apply, keyOpportunity resolves to the new fragment's own private
                    // property, so this write and the read in onCreate use the same key.
                    putParcelable(keyOpportunity, opportunity)
                }
            }
        }
    }

    private lateinit var opportunity: OpportunityDomainModel
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        FragmentOpportunityListItemBinding.bind(fragment.requireView())
    }
    private val keyOpportunity = "keyOpportunity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle, a missing key or a value of another type all end as null and throw
        // NewInstanceException, so opportunity is set before any view code reads it.
        opportunity = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(keyOpportunity, OpportunityDomainModel::class.java)
            } else {
                // Before API 33 the typed overload is not available, so the untyped value is cast
                // with as?; a wrong type gives null instead of a ClassCastException.
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>(keyOpportunity) as? OpportunityDomainModel
            }
        } ?: throw NewInstanceException()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With no container this returns null, so the fragment has no view and onViewCreated, and
        // with it updateUi, does not run.
        return container?.inflate(R.layout.fragment_opportunity_list_item, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateUi()
    }

    private fun updateUi() {
        binding?.apply {
        	darkTheme()
            // Only daily tips get a header; it is marked dark and passed in through onDataReady.
            if (opportunity.type == OpportunityType.DAILY_TIP) {
                val data = OpportunityDataHeader(opportunity)
                data.theme = GeneralTheme.DARK
                itemHeader.onDataReady(data)
            }

            ivCover.load(
                imageUrl = opportunity.coverImageUrl,
                progress = progressBarCover
            )

            // Opens the opportunity details with shared element transitions
            card.setOnClickListener {
                // After the fragment is detached activity is null and the tap does nothing.
                activity?.let { hostActivity ->
                    val navBar = hostActivity.findViewById<View>(android.R.id.navigationBarBackground)
                    OpportunityActivity.build(
                        opportunity = opportunity
                    ).coverImageTransition(ivCover)
                        .headerTransition(itemHeader)
                        .navigationBarTransition(navBar)
                        .startWith(hostActivity)
                }
            }
        }
    }

    fun darkTheme() {
    	// Without a context the card keeps its layout colour.
    	context?.let { context ->
    		binding?.card?.setCardBackgroundColor(ContextCompat.getColor(context, R.color.daily_tip_dark))
    	}
    }

    override fun onPageSelected() {
        super.onPageSelected()
        // A null title shows as a dash, so an id of abc with no title gives the label "abc | -".
        val label = opportunity.id + " | " + (opportunity.title ?: "-")
        analytics.track(AnalyticsEvent.VIEW, opportunity.analyticsCategory(), label)
    }
}
