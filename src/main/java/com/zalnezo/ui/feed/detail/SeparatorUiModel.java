/*
 * A data-free separator item, shared as one instance because the constructor is private.
 */
package com.zalnezo.ui.feed.detail;

public final class SeparatorUiModel implements FeedDetailUiModel {
    public static final SeparatorUiModel INSTANCE = new SeparatorUiModel();

    private SeparatorUiModel() {
    }
}
