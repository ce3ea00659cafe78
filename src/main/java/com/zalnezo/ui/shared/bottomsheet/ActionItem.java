package com.zalnezo.ui.shared.bottomsheet;

public interface ActionItem extends BottomItemViewType {
   int getText();

   /**
    * Icon and color are boxed and may be null, while text is always a plain int.
    */
   Integer getIconRes();

   Integer getColorRes();
}
