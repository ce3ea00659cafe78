package com.zalnezo.ui.feed.detail;

/**
 * Cannot be created directly; only subclasses serve as detail items, each with its calories.
 */
public abstract class FeedCalorieUiModel implements FeedDetailUiModel {
    public abstract Integer getCalories();
}
