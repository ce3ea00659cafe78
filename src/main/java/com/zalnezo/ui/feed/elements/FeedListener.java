/*
 * Adds a like toggle to the toolkit's list listener for FeedListItem, and the implementer reports
 * a Boolean back through onLikeState.
 */
package com.zalnezo.ui.feed.elements;

import com.zenderio.toolkit.kotlin.GlobalListItemListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface FeedListener extends GlobalListItemListener<FeedListItem> {
    void onLikeOnOff(FeedListItem feedListItem, Function1<Boolean, Unit> onLikeState);
}
