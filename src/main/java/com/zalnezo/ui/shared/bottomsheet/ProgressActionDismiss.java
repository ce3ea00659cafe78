package com.zalnezo.ui.shared.bottomsheet;

/**
 * A dismiss row that also carries the settable show-progress flag.
 */
public interface ProgressActionDismiss extends ActionDismiss, ProgressItemViewType {
}
