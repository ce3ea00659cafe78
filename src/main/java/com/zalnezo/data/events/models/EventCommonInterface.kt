/*
 * Content card contract extended with an optional extra tag for events.
 */
package com.zalnezo.data.events.models

import com.zalnezo.data.contentcards.models.ContentCardCommonInterface

interface EventCommonInterface : ContentCardCommonInterface {

    val extraTag: String?

}
