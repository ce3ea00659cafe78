package com.zalnezo.ui.shared.list;

public interface SelectableItemWithId extends SelectableItem {
   /**
    * The identifier is an untyped Object, so each implementation picks its own id type.
    */
   Object getIdentifier();
}
