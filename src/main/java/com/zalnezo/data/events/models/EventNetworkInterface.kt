package com.zalnezo.data.events.models

import com.zalnezo.data.contentcards.models.ContentCardNetworkInterface

/**
 * Class to wrap Event objects returned from the network.
 */
interface EventNetworkInterface : EventCommonInterface, ContentCardNetworkInterface {
}
