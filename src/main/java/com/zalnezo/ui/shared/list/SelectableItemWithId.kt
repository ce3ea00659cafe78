package com.zalnezo.ui.shared.list

interface SelectableItemWithId : SelectableItem {
   /**
    * The id a selection is stored under, e.g. a date's time in millis.
    */
   val identifier: Long?
}
