/*
 * Styles a text block can take; TEXT_PLAIN is the default.
 */
package com.zalnezo.data.contentcards.overview

enum class ContentTextBlockStyle {
    TERMS, TEXT_PLAIN
}
