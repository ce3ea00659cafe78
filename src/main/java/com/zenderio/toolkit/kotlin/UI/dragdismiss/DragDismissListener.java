/*
 * Empty listener interface in the drag-to-dismiss package that declares no methods.
 */
package com.zenderio.toolkit.kotlin.UI.dragdismiss;

public interface DragDismissListener {
}
