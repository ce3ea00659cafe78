/*
 * Lists fixed bottom-sheet actions as an enum that implements ActionItem. Each entry pairs a menu
 * id with a label string, and the two cancel entries also set a red text color.
 */
package com.zalnezo.ui.shared.bottomsheet

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalnezo.R
import com.zalnezo.shared.R.color
import com.zalnezo.shared.R.string

/**
 * No entry sets iconRes, so BottomSheetActionItem hides the icon for all of them. Because enabled
 * is a var on an enum constant, setting it changes that constant everywhere it is used for the
 * rest of the process.
 */
enum class BottomSheetActionType(
    override val itemId: Int,
    @StringRes
    override val text: Int,
    @DrawableRes
    override val iconRes: Int? = null,
    @ColorRes
    override val colorRes: Int? = null,
    override var enabled: Boolean = true
) : ActionItem {
    FOLLOW(
        R.id.optionFollow,
        string.profile_button_social_follow
    ),
    UNFOLLOW(
        R.id.optionUnfollow,
        string.profile_button_social_unfollow_uppercased
    ),
    SEND_TO_FRIEND(
        R.id.optionSendToFriend,
        string.profile_trainer_send_to_friend
    ),
    SCHEDULE_TOMORROW(
        R.id.optionTomorrow,
        string.opportunity_schedule_tomorrow
    ),
    SCHEDULE_LATER(
        R.id.optionSchedule,
        string.opportunity_schedule_later
    ),
    SCHEDULE_RESCHEDULE(
        R.id.optionReschedule,
        string.opportunities_reschedule_title
    ),
    SCHEDULE_REMOVE(
        R.id.optionScheduleRemove,
        string.calendar_reschedule_removeFromCalendar
    ),
    PHOTO_TAKE_PHOTO(
        R.id.optionTakePhoto,
        string.actionSheet_profile_chooseImage_takePhoto
    ),
    PHOTO_CHOOSE(
        R.id.optionChooseLibrary,
        string.actionSheet_profile_chooseImage_chooseFromLibrary
    ),
    CANCEL_WORKOUT(
        R.id.optionCancelWorkout,
        string.alert_workout_end_unfinished_cancel,
        colorRes = color.red
    ),
    CONTINUE_LATER(
        R.id.optionContinueLater,
        string.alert_workout_end_unfinished_continueLater
    ),
    /**
     * CANCEL_RUN has the same itemId as CANCEL_WORKOUT, so the two can be told apart only by the
     * constant itself, not by its id.
     */
    CANCEL_RUN(
        R.id.optionCancelWorkout,
        string.alert_simplerun_no_positions_cancel,
        colorRes = color.red
    ),
    CONTINUE_RUN(
        R.id.optionContinue,
        string.alert_simplerun_no_positions_continue
    ),
    SAVE_RUN(
        R.id.optionSave,
        string.alert_simplerun_no_positions_save
    ),
    FEED_DELETE(
        R.id.optionFeedDelete,
        string.button_delete
    ),
    FEED_REPORT(
        R.id.optionFeedReport,
        string.button_flag
    ),
}
