/*
 * How web content is given: as a URL, as content, or as a path.
 */
package com.zalnezo.data.opportunities.overview

enum class WebContentType {
    URL,
    CONTENT,
    PATH
}
