/*
 * Lets code outside Hilt injection get the singleton-scoped Analytics instance through a Hilt
 * entry point.
 */
package com.zalnezo.di

import com.zalnezo.utils.tracking.analytics.Analytics
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface AnalyticsEntrypoint {

    //MARK: Providers
    fun analytics(): Analytics
}
