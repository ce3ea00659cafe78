/*
 * Takeover network type that adds nothing to TakeoverDataCommonInterface.
 */
package com.zalnezo.data.opportunities.models

interface TakeoverDataNetworkInterface : TakeoverDataCommonInterface
