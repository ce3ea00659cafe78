/*
 * Marker type for stored opportunities; it adds nothing to the common fields.
 */
package com.zalnezo.data.opportunities.models

interface OpportunityRoomInterface : OpportunityCommonInterface
