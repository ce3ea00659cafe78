/*
 * Callbacks for a video content block in a list, extending the generic list-item listener. Play
 * and pause take the block's ContentVideoBlockData, whereas fullScreen and register take the whole
 * ContentCardVideoItem.
 */
package com.zalnezo.ui.opportunities.overview.elements.generic;

import com.zenderio.toolkit.kotlin.GlobalListItemListener;
import com.zalnezo.data.contentcards.overview.ContentVideoBlockData;

public interface ContentCardVideoBlockListener extends GlobalListItemListener<ContentCardVideoItem> {
    public void fullScreen(ContentCardVideoItem item);

    public void pause(ContentVideoBlockData item);

    public void play(ContentVideoBlockData item);

    public void register(ContentCardVideoItem contentVideoItem);
}
