/*
 * A list row that binds the title and details of ChallengeHeaderData into two text views.
 */
package com.zalnezo.ui.opportunities.overview.challenge

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnezo.databinding.ElementChallengeHeaderItemBinding
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem

class ChallengeHeaderItem(context: Context?, set: AttributeSet? = null) :
        BoundSimpleConstraintListItem<ElementChallengeHeaderItemBinding, ChallengeHeaderData>(context, set, ElementChallengeHeaderItemBinding::inflate) {

    init {
        // Full-width, wrap-height RecyclerView params are set up front because the row is built in
        // code with no XML attributes.
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun ElementChallengeHeaderItemBinding.onDataReady(data: ChallengeHeaderData) {
        tvOpportunityTitle.text = data.title
        tvOpportunitySubtitle.text = data.details
    }
}
