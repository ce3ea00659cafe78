/*
 * Achievement row for the profile list: loads the badge image and shows the badge name taken from
 * each bound ProfileAchievementUiModel.
 */
package com.zalnezo.ui.profile.pages.achievements

import android.content.Context
import android.util.AttributeSet
import com.zalnezo.databinding.ElementProfileAchievementItemBinding
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem
import com.zalnezo.utils.extensions.load

class AchievementsListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BoundSimpleConstraintListItem<ElementProfileAchievementItemBinding, ProfileAchievementUiModel>(
    context,
    attrs,
    ElementProfileAchievementItemBinding::inflate
) {
    override fun ElementProfileAchievementItemBinding.onDataReady(
        data: ProfileAchievementUiModel
    ) {
        ivAchievement.load(data.image)
        // A null name becomes empty text, so a reused row never keeps an earlier name.
        tvAchievement.text = data.text.orEmpty()
    }
}
