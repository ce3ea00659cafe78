package com.zalnezo.ui.feed.detail;

/**
 * Has no members and cannot be created directly; only subclasses serve as detail items.
 */
public abstract class FeedCalorieUiModel implements FeedDetailUiModel {
}
