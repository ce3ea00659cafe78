package com.zalnezo.ui.shared.bottomsheet;

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType;

/**
 * Every bottom-sheet row has an item id and an enabled flag.
 */
public interface BottomItemViewType extends ItemViewType {
   int getItemId();

   boolean getEnabled();
}
