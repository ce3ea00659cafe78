/*
 * Room-side marker for content cards that adds nothing to ContentCardCommonInterface.
 */
package com.zalnezo.data.contentcards.models

interface ContentCardRoomInterface: ContentCardCommonInterface
