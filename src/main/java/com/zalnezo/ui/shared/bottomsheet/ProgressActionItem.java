package com.zalnezo.ui.shared.bottomsheet;

/**
 * An action row that also carries the settable show-progress flag.
 */
public interface ProgressActionItem extends ActionItem, ProgressItemViewType {
}
