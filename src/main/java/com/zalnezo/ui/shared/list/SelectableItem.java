package com.zalnezo.ui.shared.list;

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType;

public interface SelectableItem extends ItemViewType {
   String getName();

   String getDescription();

   boolean getSelected();

   void setSelected(boolean selected);

   /**
    * Defaults to null, so items without an image need not override it.
    */
   default String getImageUrl() {
      return null;
   }
}
