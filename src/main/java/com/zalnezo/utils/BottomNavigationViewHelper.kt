/*
 * Reworks the items of a Material BottomNavigationView in place. disableShiftMode turns off
 * shifting and hides labels, and it uses reflection to clear the menu's private shifting flag.
 * removeTextLabels resizes each icon to 32 dp, removes the label container, and re-centres the
 * icon once the item is measured. Both take the navigation view's first child as the menu view and
 * return at once for a null view.
 */
package com.zalnezo.utils

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalnezo.utils.extensions.inflated

import com.google.android.material.R

import unnamed.Logger

class BottomNavigationViewHelper {

    companion object {

        /**
         * The lint check is suppressed because the shifting and label-mode setters on the menu and
         * item views are restricted library API.
         */
        @SuppressLint("RestrictedApi")
        fun disableShiftMode(view: BottomNavigationView?) {
            if (view == null) return
            // The first child must be the menu view; any other type makes this cast throw.
            val menuView = view.getChildAt(0) as BottomNavigationMenuView
            // 2 = unlabeled
            menuView.setLabelVisibilityMode(2)
            try {
                // If the named field is absent from the loaded class, the per-item loop below is
                // skipped as well, and only a log entry is written.
                val shiftingMode = menuView.javaClass.getDeclaredField("mShiftingMode")
                shiftingMode.isAccessible = true
                shiftingMode.setBoolean(menuView, false)
                // Access is turned off again after the write, so the field is opened only for this
                // call.
                shiftingMode.isAccessible = false

                for (i in 0 until menuView.childCount) {
                    val item = menuView.getChildAt(i) as BottomNavigationItemView
                    item.setShifting(false)
                    item.setLabelVisibilityMode(2)
                    // The item's checked state is re-applied after the mode change, and a null
                    // itemData counts as unchecked.
                    item.setChecked(item.itemData?.isChecked == true)
                }
            } catch (e: NoSuchFieldException) {
                Logger.e("Unable to get shift mode field")
            } catch (e: IllegalAccessException) {
                Logger.e("Unable to change value of shift mode")
            }
        }

        fun removeTextLabels(view: BottomNavigationView?) {
            if (view == null) return
            val menuView = view.getChildAt(0) as BottomNavigationMenuView

            for (i in 0 until menuView.childCount) {
                // Every child must be an item view, or the cast throws.
                removeTextLabel(menuView.getChildAt(i) as BottomNavigationItemView)
            }
        }

        private fun removeTextLabel(item: BottomNavigationItemView) {
            val icon = item.findViewById<View>(R.id.icon)
            icon?.let { view ->
                val layoutParams = view.layoutParams
                val displayMetrics = item.resources.displayMetrics
                // 32 dp is converted to pixels for this display and truncated. At density 2.0 that
                // gives 64 px; at 1.5 it gives 48 px.
                layoutParams.height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    32f,
                    displayMetrics
                )
                    .toInt()
                layoutParams.width = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    32f,
                    displayMetrics
                )
                    .toInt()
                // Reassigning the params makes the icon request a new layout with the new size.
                view.layoutParams = layoutParams
            }

            // This removes the label's whole parent group from the item. If the label isn't found,
            // or its parent isn't a ViewGroup, nothing is removed.
            item.findViewById<View>(com.wdullaer.materialdatetimepicker.R.id.smallLabel)?.let { textView ->
                if (textView.parent is ViewGroup) {
                    item.removeView(textView.parent as ViewGroup)
                }
            }
            // The padding depends on measured heights, which stay zero until the item is measured,
            // so the padding is computed inside this callback.
            item.inflated {
                val iconView = it.findViewById<View>(R.id.icon)
                if (iconView != null) {
                    // Center the icon vertically once the label is gone
                    val padding = (it.measuredHeight - iconView.measuredHeight) / 2
                    // For example, a 56 px item with a 32 px icon gets a top padding of 12 px. The
                    // left, right and bottom padding keep their values.
                    it.setPadding(it.paddingLeft, padding, it.paddingRight, it.paddingBottom)
                }
            }
        }
    }
}
