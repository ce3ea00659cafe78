/*
 * Shared shape for takeover data: an optional list of content blocks.
 */
package com.zalnezo.data.opportunities.models

import com.zalnezo.data.contentcards.models.BaseContentBlock

interface TakeoverDataCommonInterface {
    val contentBlocks: List<BaseContentBlock>?
}
