package com.zalnezo.ui.feed.elements;

import com.zenderio.toolkit.kotlin.GlobalListItemListener;

import kotlin.jvm.functions.Function1;

public interface FeedListener extends GlobalListItemListener {
    /**
     * Raw Function1, so this signature does not fix the callback's argument or return types.
     */
    void onLikeOnOff(FeedListItem feedListItem, Function1 function1);
}
