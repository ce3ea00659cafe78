/*
 * Combines the opportunity data and takeover network contracts into one type.
 */
package com.zalnezo.data.opportunities.models

interface TakeoverDataInterface : OpportunityDataInterface, TakeoverDataNetworkInterface
