/*
 * A selectable list row; imageUrl defaults to null, so implementers may leave it out.
 */
package com.zalnezo.ui.shared.list

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType

interface SelectableItem : ItemViewType {
   val name: String?

   val description: String?

   var selected: Boolean

   val imageUrl: String?
      get() = null
}
