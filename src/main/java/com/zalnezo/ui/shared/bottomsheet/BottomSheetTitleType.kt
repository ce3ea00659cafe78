/*
 * Lists the fixed title rows used by bottom sheets, each a TitleItem holding a string resource for
 * its text and, for SHARE only, a second headline resource. Every entry uses the same item id and
 * starts enabled.
 */
package com.zalnezo.ui.shared.bottomsheet

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.zalnezo.R.id
import com.zalnezo.shared.R.string

/**
 * text, textHeadline and enabled are var on enum constants, so any assignment changes that value
 * for every user of the constant for as long as the process runs.
 */
enum class BottomSheetTitleType(
    @IdRes override val itemId: Int,
    @StringRes override var text: Int,
    @StringRes override var textHeadline: Int? = null,
    override var enabled: Boolean = true
) : TitleItem {
    SCHEDULE(
        itemId = id.optionTitle,
        text = string.opportunity_schedule_actionSheet_title
    ),
    SHARE(
        itemId = id.optionTitle,
        text = string.workout_share_title_private,
        textHeadline = string.workout_share_title_detailed_private
    ),
    ADD_PROFILE_PHOTO(
        itemId = id.optionTitle,
        text = string.actionSheet_profile_chooseImage_title
    ),
    UNFINISHED_WORKOUT(
        itemId = id.optionTitle,
        text = string.actionSheet_workout_end_unfinished_title
    ),
    /**
     * Shares its text resource with RUN_WITHOUT_POSITIONS, so both entries show the same title.
     */
    UNFINISHED_RUN(
        itemId = id.optionTitle,
        text = string.actionSheet_simplerun_no_positions_title
    ),
    RUN_WITHOUT_POSITIONS(
        itemId = id.optionTitle,
        text = string.actionSheet_simplerun_no_positions_title
    )
}
