/*
 * Describes a share target shown in a bottom sheet, with a progress flag and a mutable shared
 * flag. Each companion getter builds a new item, so state such as shared is never carried between
 * calls. Equality looks only at itemId.
 */
package com.zalnezo.ui.shared.bottomsheet

import com.zalnezo.R

/**
 * Share option shown in a bottom sheet.
 */
class BottomSheetShareItem(override val itemId: Int, override val text: Int,override val iconRes: Int? = null,
                           override val colorRes: Int? = null, override var showProgress: Boolean = false,
                           override val enabled: Boolean = true,
                           var shared: Boolean = false) : ProgressActionItem {

  companion object {

    fun getSHARE_PUMATRAC(): BottomSheetShareItem {
      return BottomSheetShareItem(R.id.optionPumatrac, R.string.app_name_uppercased,
          R.drawable.shared_logo_small)
    }

    fun getSHARE_VK(): BottomSheetShareItem {
      return BottomSheetShareItem(R.id.optionVKontakte, com.zalnezo.shared.R.string.vkotakte_uppercased,
          R.drawable.ic_social_v_kontakte_black)
    }

    fun getSHARE_WEIBO(): BottomSheetShareItem {
      return BottomSheetShareItem(R.id.optionWeibo, com.zalnezo.shared.R.string.weibo_uppercased,
          R.drawable.ic_social_weibo_black)
    }

    fun getSHARE_INSTAGRAM(): BottomSheetShareItem {
      return BottomSheetShareItem(R.id.optionInstagram, com.zalnezo.shared.R.string.instagram_uppercased,
          R.drawable.ic_social_instagram_black)
    }
  }

  /**
   * Items with the same itemId compare equal even when shared or showProgress differ, so lookups
   * such as contains or indexOf match by target alone.
   */
  override fun equals(other: Any?): Boolean {
    return other != null && other is BottomSheetShareItem && other.itemId == itemId
  }
}
