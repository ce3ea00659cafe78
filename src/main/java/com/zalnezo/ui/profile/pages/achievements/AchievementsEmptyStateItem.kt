/*
 * Empty-state row for the achievements list, inflated through its binding; the only thing it
 * changes per bound item is whether the info text is shown.
 */
package com.zalnezo.ui.profile.pages.achievements

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import com.zalnezo.databinding.ElementProfileAchievementEmptyBinding
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem

class AchievementsEmptyStateItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BoundSimpleConstraintListItem<ElementProfileAchievementEmptyBinding, AchievementEmptyStateData>(
    context,
    attrs,
    ElementProfileAchievementEmptyBinding::inflate
) {
    override fun ElementProfileAchievementEmptyBinding.onDataReady(
        data: AchievementEmptyStateData
    ) {
        // Hidden info text is set to GONE, so it takes no space.
        tvEmptyInfo.isVisible = data.showDetails
    }
}
