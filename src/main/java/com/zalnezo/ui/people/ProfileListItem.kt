/*
 * Draws one row of a people list: avatar, name, an information line built from location and score,
 * a trainer label and a follow button. Each time data is bound, onDataReady fills the views from
 * the Profile and then either overlays loading placeholders or removes them. setButtonState styles
 * the follow button from the profile's state. getInformation builds the text for the information
 * line. The follow button changes `following` on the bound Profile object itself before reporting
 * the change through the callback. Taps on the whole row are ignored while the bound profile is a
 * loading placeholder.
 */
package com.zalnezo.ui.people

import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import androidx.core.content.ContextCompat
import com.zenderio.toolkit.kotlin.Utils.extensions.getColorFromResource
import com.zalnezo.R
import com.zalnezo.data.people.UserState
import com.zalnezo.data.profiles.model.Profile
import com.zalnezo.databinding.ElementProfileListItemBinding
import com.zalnezo.ui.shared.list.loading.enableLoading
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem
import com.zalnezo.utils.extensions.load
import com.zalnezo.utils.extensions.removeLoadingViews
import java.util.Random

class ProfileListItem(
    context: Context,
    private val onProfileClick: (view: View, profile: Profile?) -> Unit,
    private val onFollowingStateChange: (view: View, profile: Profile) -> Unit
) : BoundSimpleConstraintListItem<ElementProfileListItemBinding, Profile>(
    context = context,
    inflate = ElementProfileListItemBinding::inflate
) {

    init {
        // The item is its own click listener, so taps on the row land in onClick.
        setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // This check drops only loading rows, so a null mData still reaches onProfileClick.
        if (mData?.isLoading == true) return

        // Falls back to this item when the framework passes a null view, so the callback always
        // gets a View.
        onProfileClick(v ?: this, mData)
    }

    override fun ElementProfileListItemBinding.onDataReady(data: Profile) {
        // Avatar
        binding.civAvatar.load(data.profileImageUrl, data.fallbackImageResIdPadding)

        // Name
        with(binding.tvName) {
            text = data.name
        }

        // Information
        val information = getInformation(data)

        if (information.isNotBlank()) {
            binding.tvInformation.text = information
            binding.tvInformation.visibility = View.VISIBLE
        } else {
            // GONE keeps a blank information line from taking space. The branch above and
            // enableLoading make it visible again.
            binding.tvInformation.visibility = View.GONE
        }

        // Trainer
        binding.trainerLabel.alpha = if (data.isTrainer) 1f else 0f

        // Button
        if (data.isCurrentUser) {
            binding.btFollowing.visibility = View.GONE
            // Clearing the listener drops any handler left from a profile this view showed
            // earlier.
            binding.btFollowing.setOnClickListener(null)
        } else {
            setButtonState(data.followingState)
            binding.btFollowing.visibility = View.VISIBLE
            // Each tap flips `following` on the bound Profile, then reads followingState again to
            // restyle the button, then reports the already changed profile.
            binding.btFollowing.setOnClickListener {
                data.following = !data.following
                setButtonState(data.followingState)
                onFollowingStateChange(it, data)
            }
        }

        // This runs last so the loading state overrides the text, visibility and button state set
        // above.
        if (data.isLoading) {
            enableLoading(binding)
        } else {
            disableLoading(binding)
        }
    }

    /**
     * FOLLOWING and NOT_REGISTERED share the outlined background and purple-brown text and differ
     * only in label. NOT_FOLLOWING alone gets the filled background with light grey text.
     */
    private fun setButtonState(state: UserState) {
        val backgroundRes = when (state) {
            UserState.NOT_FOLLOWING -> R.drawable.btn_background_purple_brown
            UserState.FOLLOWING,
            UserState.NOT_REGISTERED -> R.drawable.btn_outline_purple_background
        }
        binding.btFollowing.setBackgroundResource(backgroundRes)

        val colorRes = when (state) {
            UserState.NOT_FOLLOWING -> com.zalnezo.shared.R.color.light_grey
            UserState.FOLLOWING,
            UserState.NOT_REGISTERED -> com.zalnezo.shared.R.color.purple_brown
        }
        binding.btFollowing.setTextColor(ContextCompat.getColor(context, colorRes))

        val textRes = when (state) {
            UserState.NOT_FOLLOWING -> com.zalnezo.shared.R.string.profile_button_social_follow
            UserState.FOLLOWING -> com.zalnezo.shared.R.string.profile_button_social_following
            UserState.NOT_REGISTERED -> com.zalnezo.shared.R.string.profile_button_social_invite
        }

        binding.btFollowing.setText(textRes)
    }

    /**
     * With location "Lyon" and totalScore 120, this returns "Lyon | " followed by the formatted
     * score text. With a null or blank location and a score of 0, it returns "", which hides the
     * line.
     */
    private fun getInformation(profile: Profile): String {
        val informationList = arrayListOf<String>()

        profile.location?.let { location ->
            if (location.isNotBlank()) {
                informationList.add(location)
            }
        }

        // A score of zero or less is left out.
        if (profile.totalScore > 0) {
            val tracScore = context.getString(
                com.zalnezo.shared.R.string.workout_history_tracScore,
                profile.totalScore.toString()
            )
            informationList.add(tracScore)
        }

        return informationList.joinToString(" | ")
    }

    private fun enableLoading(binding: ElementProfileListItemBinding) {
        // Old loading views are removed first so that binding the same row again does not stack
        // placeholders.
        binding.holder.removeLoadingViews()

        with(binding) {
            trainerLabel.alpha = 0f

            tvName.text = ""
            tvInformation.text = ""

            // The button is hidden with alpha and disabled, so a placeholder row cannot trigger a
            // follow.
            btFollowing.alpha = 0f
            btFollowing.isEnabled = false
        }

        // This overrides any GONE set in onDataReady for a blank information line, so the line
        // still gets its placeholder.
        binding.tvInformation.visibility = View.VISIBLE

        // One Random is shared by the three placeholder calls below.
        val random = Random()

        binding.civAvatar.setImageResource(R.drawable.ic_profile_avatar_no_gender)
        binding.civAvatar.setColorFilter(context.getColorFromResource(R.color.loading_background), PorterDuff.Mode.SRC_IN)

        binding.tvName.enableLoading(random, 0.5f, 0.7f)
        binding.tvInformation.enableLoading(random, 0.3f, 0.55f)
        binding.btFollowing.enableLoading(random, 1f, 1f, inverted = true)
    }

    /**
     * Reverses only the button and avatar-tint changes made by enableLoading. onDataReady has
     * already reset the text and trainer alpha.
     */
    private fun disableLoading(binding: ElementProfileListItemBinding) {
        binding.holder.removeLoadingViews()
        binding.btFollowing.alpha = 1f
        binding.btFollowing.isEnabled = true
        binding.civAvatar.setColorFilter(null)
    }
}
