/*
 * A data-free detail item, shared as one instance because the constructor is private.
 */
package com.zalnezo.ui.feed.detail;

public final class EmptyUiModel implements FeedDetailUiModel {
    public static final EmptyUiModel INSTANCE = new EmptyUiModel();

    private EmptyUiModel() {
    }
}
