/*
 * Shows one daily tip on a dark detail screen. newInstance stores the tip and a reveal flag in the
 * fragment arguments, and parseOpportunity reads the tip back out. The list draws only web-view
 * rows, and links tapped inside those rows go to handleDeepLink. uiUpdated then turns the bottom
 * control into a single read button that leaves the screen.
 */
package com.zalnezo.ui.opportunities.overview.dailytip

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.viewModels

import com.zenderio.toolkit.kotlin.GlobalListItemListener
import com.zenderio.toolkit.kotlin.onBackPressed
import com.zenderio.toolkit.kotlin.UI.BaseClasses.SimpleBaseListItemHolder
import com.zenderio.toolkit.kotlin.UI.RecyclerView.AbstractAdapterDelegate
import com.zalnezo.data.dailytip.models.DailyTipItemDomainModel
import com.zalnezo.data.opportunities.overview.OpportunityDataWebView
import com.zalnezo.shared.R
import com.zalnezo.ui.base.GeneralTheme
import com.zalnezo.ui.opportunities.overview.OpportunityUiModel
import com.zalnezo.ui.opportunities.overview.elements.OpportunityItemWebView
import com.zalnezo.ui.people.search.PeopleSearchActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DailyTipDetailFragment : Hilt_DailyTipDetailFragment() {

    override val ommitBinding: Boolean
        get() = false

    override val viewModel: DailyTipDetailViewModel by viewModels()

    override val theme: GeneralTheme = GeneralTheme.DARK

    /**
     * Returns null when there are no arguments or when the stored parcelable is not a
     * DailyTipItemDomainModel. On API 33 and above it uses the typed getParcelable overload; on
     * older releases it uses the deprecated untyped call followed by a safe cast.
     */
    override fun parseOpportunity(arguments: Bundle?): DailyTipItemDomainModel? = if (arguments != null) {
        if (Build.VERSION.SDK_INT >= 33) {
            arguments.getParcelable(keyOpportunity, DailyTipItemDomainModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable<Parcelable>(keyOpportunity) as? DailyTipItemDomainModel
        }
    } else {
        null
    }

    /**
     * Only rows whose data is an OpportunityDataWebView get a view. The click listener is empty,
     * so tapping the row itself does nothing, while links inside the page are passed to
     * handleDeepLink.
     */
    override val rvDelegates: Array<AbstractAdapterDelegate<*>> = arrayOf(
        AbstractAdapterDelegate(
            { ct -> OpportunityItemWebView(ct, this::handleDeepLink) },
            { data -> data is OpportunityDataWebView },
            object : GlobalListItemListener<SimpleBaseListItemHolder> {
                override fun onListItemClick(holder: SimpleBaseListItemHolder) {
                }
            }
        )
    )

    private fun handleDeepLink(url: Uri) {
        val urlString = url.toString()
        when {
            // This is a case-insensitive substring match, so any URL containing invite.friends
            // anywhere, including in a query, opens people search. Every other link is ignored.
            urlString.contains("invite.friends", true) -> {
                // activity is null once the fragment is detached, and in that case nothing is
                // launched.
                activity?.apply {
                    startActivity(Intent(this, PeopleSearchActivity::class.java))
                }
            }
        }
    }

    override fun uiUpdated(data: OpportunityUiModel) {
        // The start text and action are cleared so that only the end button responds. The end
        // button is labelled read and closes the screen through onBackPressed.
        binding?.bottomControl?.setActionStartText("")
        binding?.bottomControl?.setActionStart(null)
        binding?.bottomControl?.setActionEndText(R.string.dailyTips_button_read)
        binding?.bottomControl?.setActionEnd {
            onBackPressed()
        }
        binding?.bottomControl?.setActionExtraRes(0)
        binding?.bottomControl?.show()
    }

    companion object {
        fun newInstance(
            item: DailyTipItemDomainModel,
            shouldReveal: Boolean
        ): DailyTipDetailFragment {

            val myFragment = DailyTipDetailFragment()

            val args = Bundle().apply {
                // The keys are read from the new instance, so they are the same keyOpportunity and
                // keyShouldReveal properties that the fragment reads later.
                putParcelable(myFragment.keyOpportunity, item)
                putBoolean(myFragment.keyShouldReveal, shouldReveal)
            }

            myFragment.arguments = args

            return myFragment
        }
    }
}
