/*
 * Type for stored daily tips; it declares nothing beyond DailyTipCommonInterface.
 */
package com.zalnezo.data.dailytip.models

interface DailyTipRoomInterface : DailyTipCommonInterface
