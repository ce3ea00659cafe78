/*
 * Enumerates the toolbar actions a screen can show, each tying a menu item id to either a title
 * string or an icon drawable. fromAttributeEnum turns an integer from a layout attribute into a
 * constant. The integer codes follow their own order, not the declaration order, so ordinal cannot
 * stand in for them.
 */
package com.zalnezo.ui.shared.navigation.toolbar

import com.zalnezo.R
import com.zalnezo.shared.R.string

/**
 * Each constant sets exactly one of titleRes or iconRes. itemId is not unique: SETTINGS and
 * SETTINGS_PROFILE share one id, as do INVITE_FRIENDS and INVITE_FRIENDS_SHARE, so a lookup by
 * itemId alone cannot tell these pairs apart.
 */
enum class ToolbarAction(
    val itemId: Int,
    val titleRes: Int? = null,
    val iconRes: Int? = null,
    val skipColorTheme: Boolean = false,
    val innerPadding: Int? = null,
) {
    QUICK_START(
        itemId = R.id.actionQuickStart,
        titleRes = string.button_quickstart
    ),
    SEARCH(
        itemId = R.id.actionSearch,
        titleRes = string.opportunities_search_browseAll
    ),
    FAVOURITES(
        itemId = R.id.actionFavourites,
        titleRes = string.favorites_navigation_title
    ),
    RUN_MAP(
        itemId = R.id.actionRunMap,
        iconRes = R.drawable.ic_location_pin
    ),
    SETTINGS(
        itemId = R.id.actionSettings,
        iconRes = R.drawable.ic_btn_settings
    ),
    ADD_MANUAL_RUN(
        itemId = R.id.actionAddManualRun,
        iconRes = R.drawable.ic_plus
    ),
    CLOSE(
        itemId = R.id.actionClose,
        iconRes = R.drawable.ic_btn_close
    ),
    BACK(
        itemId = R.id.actionBack,
        iconRes = R.drawable.shared_ic_btn_back
    ),
    DONE(
        itemId = R.id.actionDone,
        iconRes = R.drawable.ic_btn_check
    ),
    SORT(
        itemId = R.id.actionSort,
        iconRes = R.drawable.btn_sort
    ),
    FAVOURED(
        itemId = R.id.actionFavoured,
        iconRes = R.drawable.ic_heart_filled
    ),
    UNFAVOURED(
        itemId = R.id.actionUnFavoured,
        iconRes = R.drawable.ic_heart_outline
    ),
    MUTE(
        itemId = R.id.actionMute,
        iconRes = R.drawable.ic_btn_mute
    ),
    UNMUTE(
        itemId = R.id.actionUnmute,
        iconRes = R.drawable.ic_btn_unmute,
    ),
    PLAY(
        itemId = R.id.actionPlay,
        iconRes = R.drawable.ic_btn_play_white
    ),
    PAUSE(
        itemId = R.id.actionPause,
        iconRes = R.drawable.ic_btn_pause_white
    ),
    /**
     * RUN is the only constant that sets skipColorTheme or innerPadding; innerPadding holds a
     * dimension resource id, not a pixel value, so it must be resolved through resources before
     * use.
     */
    RUN(
        itemId = R.id.actionRun,
        iconRes = R.drawable.ic_button_circle_small_stoppwatch_light,
        skipColorTheme = true,
        innerPadding = R.dimen.defaultOffsetSmall
    ),
    SHARE(
        itemId = R.id.actionShare,
        iconRes = R.drawable.ic_share_default
    ),
    SETTINGS_PROFILE(
        itemId = R.id.actionSettings,
        iconRes = R.drawable.ic_settings_gear
    ),
    INVITE_FRIENDS(
        itemId = R.id.actionInviteFriends,
        iconRes = R.drawable.ic_invite_friends
    ),
    PROFILE_MORE(itemId = R.id.actionProfileMore, iconRes = R.drawable.ic_btn_more),
    INVITE_FRIENDS_SHARE(
        itemId = R.id.actionInviteFriends,
        iconRes = R.drawable.ic_share_black_24dp
    ),
    ;


    companion object {
        /**
         * Codes 0 to 20 each map to one constant, e.g. 3 gives SETTINGS and 17 gives FAVOURITES;
         * any other value, negatives included, returns null. A constant with no branch here cannot
         * be produced from an attribute value.
         */
        fun fromAttributeEnum(attributeEnum: Int): ToolbarAction? = when (attributeEnum) {
            0 -> QUICK_START
            1 -> SEARCH
            2 -> RUN_MAP
            3 -> SETTINGS
            4 -> CLOSE
            5 -> BACK
            6 -> DONE
            7 -> SORT
            8 -> MUTE
            9 -> UNMUTE
            10 -> SETTINGS_PROFILE
            11 -> INVITE_FRIENDS
            12 -> PROFILE_MORE
            13 -> PLAY
            14 -> PAUSE
            15 -> INVITE_FRIENDS_SHARE
            16 -> SHARE
            17 -> FAVOURITES
            18 -> FAVOURED
            19 -> UNFAVOURED
            20 -> ADD_MANUAL_RUN
            else -> null
        }
    }
}
