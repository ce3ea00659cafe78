/*
 * Moshi adapter that writes a block type as its code and reads a code back, giving null for
 * unknown codes.
 */
package com.zalnezo.data.contentcards.models

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class ContentCardBlockTypeAdapter {
    @ToJson fun toJson(@ContentCardBlockTypeAnnotation value: ContentCardBlockType): String = value.code
    @FromJson @ContentCardBlockTypeAnnotation fun fromJson(value: String) = ContentCardBlockType.fromString(value)
}
