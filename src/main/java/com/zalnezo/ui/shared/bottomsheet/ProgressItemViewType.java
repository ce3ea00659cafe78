package com.zalnezo.ui.shared.bottomsheet;

public interface ProgressItemViewType extends BottomItemViewType {
   boolean getShowProgress();

   /**
    * The one mutable row property here; isValid becomes the new showProgress value.
    */
   void setShowProgress(boolean isValid);
}
