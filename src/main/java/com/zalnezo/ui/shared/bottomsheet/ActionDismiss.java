package com.zalnezo.ui.shared.bottomsheet;

public interface ActionDismiss extends BottomItemViewType {
   /**
    * Boxed Integer can be null, unlike ActionItem's text, which is always an int.
    */
   Integer getText();
}
