/*
 * Draws one leaderboard row and uses the model's isLoading flag to choose between real content and
 * placeholders. onDataReady calls defineTheme first, so subclasses can style the rank, userName
 * and tracScore views that the protected getters expose. Then it either fills those views or
 * switches to the loading state. In the loading state the text is blanked, the avatar is tinted
 * and loading bars are added.
 */
package com.zalnezo.ui.feed.elements

import android.content.Context
import android.graphics.PorterDuff
import androidx.appcompat.widget.AppCompatTextView
import com.zenderio.toolkit.kotlin.Utils.extensions.getColorFromResource
import com.zalnezo.R
import com.zalnezo.databinding.ElementLeaderboardItemBinding
import com.zalnezo.ui.feed.LeaderboardUiModel
import com.zalnezo.ui.shared.list.loading.enableLoading
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem
import com.zalnezo.utils.extensions.getProfileResource
import com.zalnezo.utils.extensions.load
import com.zalnezo.utils.extensions.removeLoadingViews
import com.zalnezo.utils.extensions.toDecimalString
import java.util.Random

open class LeaderboardListItem(context: Context?) :
    BoundSimpleConstraintListItem<ElementLeaderboardItemBinding, LeaderboardUiModel>(
        context,
        inflate = ElementLeaderboardItemBinding::inflate
    ) {

    protected val rank: AppCompatTextView
        get() = binding.rank
    protected val userName: AppCompatTextView
        get() = binding.userName
    protected val tracScore: AppCompatTextView
        get() = binding.tracScore

    /**
     * This hook does nothing here and is meant for subclasses to override. It runs at the start of
     * every bind, before any text or image is set.
     */
    open fun defineTheme() {
    }

    override fun ElementLeaderboardItemBinding.onDataReady(data: LeaderboardUiModel) {
        defineTheme()
        if (!data.isLoading) {
            disableLoading()
            // Removes the loading_background tint that enableLoading puts on the avatar, because a
            // reused row can still carry it.
            image.setColorFilter(0)
            // Ranks below 10 are zero-padded to two digits, so 7 shows as "07" while 12 shows as
            // "12".
            rank.text = if (data.rank < 10) {
                String.format("%02d", data.rank)
            } else {
                data.rank.toString()
            }
            userName.text = data.userName
            image.load(data.userImage, data.sex.getProfileResource())
            tracScore.text = data.tracScore.toDecimalString()
        } else {
            enableLoading()
        }
    }

    /**
     * Existing loading views are removed before the three text views get new ones. The avatar
     * falls back to the genderless drawable. One Random instance is shared by all three
     * enableLoading calls.
     */
    private fun enableLoading() {
        binding?.run {
            leaderboardHolder.removeLoadingViews()
            rank.text = ""
            userName.text = ""
            tracScore.text = ""

            val rand = Random()
            image.setImageResource(R.drawable.ic_profile_avatar_no_gender)
            image.setColorFilter(
                context.getColorFromResource(R.color.loading_background),
                PorterDuff.Mode.SRC_IN
            )
            rank.enableLoading(rand, 0.7f, 0.7f)
            userName.enableLoading(rand, 0.75f, 1f)
            tracScore.enableLoading(rand, 0.75f, 1f, reserveSpaceInTheRight = true)
        }
    }

    /**
     * Called on every non-loading bind, so placeholders from an earlier loading bind are removed.
     */
    private fun disableLoading() =
        binding.leaderboardHolder.removeLoadingViews()
}
