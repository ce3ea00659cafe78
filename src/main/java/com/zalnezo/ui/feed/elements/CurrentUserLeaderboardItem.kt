/*
 * Themes a leaderboard row for the current user through the defineTheme override: a purple-brown
 * background and light grey rank, user name and score text.
 */
package com.zalnezo.ui.feed.elements

import android.content.Context
import android.graphics.drawable.ColorDrawable

import com.zenderio.toolkit.kotlin.Utils.extensions.getColorFromResource
import com.zalnezo.shared.R

class CurrentUserLeaderboardItem @JvmOverloads
constructor(
    context: Context?
) : LeaderboardListItem(context) {

    override fun defineTheme() {
        val lightGrey: Int by lazy { context.getColorFromResource(R.color.light_grey) }
        val disabledColorCompat = context.getColorFromResource(R.color.purple_brown)
        background = ColorDrawable(disabledColorCompat)
        // Alpha 200 of 255 leaves the background about 78% opaque.
        background.alpha = 200

        rank.setTextColor(lightGrey)
        userName.setTextColor(lightGrey)
        tracScore.setTextColor(lightGrey)
    }
}
