/*
 * Lists the download kinds, each with a fixed priority from 1 (VIDEO) to 5 (SPOKEN_DURATION).
 */
package com.zalnezo.data.download

enum class DownloadType(val priority: Int) {
    VIDEO(1),
    SPOKEN_TITLE(2),
    CUES(3),
    IMAGE(4),
    SPOKEN_DURATION(5);

    fun isRequired(): Boolean = this == VIDEO

    /**
     * False only for VIDEO and SPOKEN_DURATION.
     */
    fun isNotMandatory(): Boolean = when(this){
        VIDEO-> false
        SPOKEN_DURATION->false
        else -> true
    }

    fun isNotRequired(): Boolean = this == SPOKEN_DURATION

}
