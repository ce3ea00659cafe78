package com.zalnezo.ui.sharing.bottomsheet;

/**
 * Lets a screen react when the share bottom sheet changes state.
 */
public interface BottomSheetInterface {

    /**
     * Called when Bottom Sheet expands
     */
    void onExpand();

    /**
     * Called when Bottom Sheet collapses
     */
    void onCollapse();
}
