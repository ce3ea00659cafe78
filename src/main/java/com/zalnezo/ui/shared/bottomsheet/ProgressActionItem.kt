/*
 * Bottom-sheet action row that can also show a progress indicator.
 */
package com.zalnezo.ui.shared.bottomsheet

interface ProgressActionItem : ActionItem, ProgressItemViewType
