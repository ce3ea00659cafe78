package com.zalnezo.ui.shared.bottomsheet;

public interface TitleItem extends BottomItemViewType {
   int getText();

   /**
    * The headline may be null, while the main text is always an int.
    */
   Integer getTextHeadline();
}
