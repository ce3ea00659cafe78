/*
 * Marks an element whose selected state callers can read and change.
 */
package com.zalnezo.ui.sharing.elements

interface Selectable {
    var isSelected: Boolean
}
