/*
 * Renders the leave button as a list item that shows its action text or a progress bar, depending
 * on the loading flag of the bound data. A tap on the action replaces the data with a loading copy
 * and then tells the list listener. The loading check blocks further taps until data with loading
 * false is bound again.
 */
package com.zalnezo.ui.opportunities.overview.challenge

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zalnezo.utils.extensions.hide
import com.zalnezo.utils.extensions.makeGone
import com.zalnezo.utils.extensions.makeVisible
import com.zalnezo.databinding.ElementChallengeLeaveButtonBinding
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem

/**
 * View class for the challenge "leave" button item in the overview screen list.
 */
class ChallengeLeaveButton(
    context: Context, 
    attrs: AttributeSet? = null
) : BoundSimpleConstraintListItem<ElementChallengeLeaveButtonBinding, ChallengeLeaveButtonData>(context, attrs, { inflater, parent, _ ->
    ElementChallengeLeaveButtonBinding.inflate(inflater, parent)
}) {
    init {
        binding.tvAction.setOnClickListener {
            // Ignores taps made before any data is bound or while the current data is already
            // loading.
            if(mData != null && !(mData as ChallengeLeaveButtonData).loading) {
                // The loading copy is stored before the listener is called, so the listener sees
                // the item in its loading state.
                mData = mData?.copy(true)
                mListener?.onListItemClick(this)
            }
        }
    }

    override fun onClick(v: View?) {}

    override fun ElementChallengeLeaveButtonBinding.onDataReady(data: ChallengeLeaveButtonData) {
        if(data.loading) {
            tvAction.hide()
            progressBar.makeVisible()
        } else {
            tvAction.makeVisible()
            progressBar.makeGone()
        }
    }
}
