/*
 * Converts block types to and from enum names, not JSON codes.
 */
package com.zalnezo.data.contentcards.models

class ContentCardBlockTypeConverter {
    /**
     * valueOf throws on an unknown name.
     */
    fun toContentCardBlockType(value: String?) = value?.let { ContentCardBlockType.valueOf(it) }

    fun toString(value: ContentCardBlockType?) = value?.name
}
