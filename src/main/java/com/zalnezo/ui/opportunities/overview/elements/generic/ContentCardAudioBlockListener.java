/*
 * Callbacks for an audio content block in a list. Play and pause act on the block's
 * ContentAudioBlockData, while register receives the whole ContentCardAudioItem.
 */
package com.zalnezo.ui.opportunities.overview.elements.generic;

import com.zenderio.toolkit.kotlin.GlobalListItemListener;
import com.zalnezo.data.contentcards.overview.ContentAudioBlockData;

public interface ContentCardAudioBlockListener extends GlobalListItemListener<ContentCardAudioItem> {
    public void pause(ContentAudioBlockData item);

    public void play(ContentAudioBlockData item);

    public void register(ContentCardAudioItem contentAudioItem);
}
