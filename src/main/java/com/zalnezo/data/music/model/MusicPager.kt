package com.zalnezo.data.music.model

/** Paging state of a music list: the offset of the loaded page, its size and the total count. */
open class MusicPager(open var limit: Int = 0) {
    var currentOffset: Int = 0
    var total: Int = 0

    val nextOffset: Int
        get() = currentOffset + limit

    val hasNext: Boolean
        get() = nextOffset < total
}
