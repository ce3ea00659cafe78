/*
 * Single-method contract; each implementing class decides what disableToolbar does.
 */
package com.zalnezo.ui.base;

public interface ToolbarFragment {
    void disableToolbar();
}
