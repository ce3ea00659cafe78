package com.zalnezo.data.contentcards.models

/**
 * Defines the properties for a content card that are sourced from a network DTO.
 */
interface ContentCardNetworkInterface : ContentCardCommonInterface {
    /**
     * Backticks let the soft keyword serve as a property name.
     */
    val `private`: Boolean
    val contentBlocks: List<BaseContentBlock>?
}
