/*
 * Bottom-sheet dismiss row that can also show a progress indicator.
 */
package com.zalnezo.ui.shared.bottomsheet

interface ProgressActionDismiss : ActionDismiss, ProgressItemViewType
