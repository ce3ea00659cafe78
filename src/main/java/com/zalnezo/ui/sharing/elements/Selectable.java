package com.zalnezo.ui.sharing.elements;

/**
 * Exposes a selected flag that callers read and toggle.
 */
public interface Selectable {
    boolean isSelected();
    void setSelected(boolean isSelected);
}
