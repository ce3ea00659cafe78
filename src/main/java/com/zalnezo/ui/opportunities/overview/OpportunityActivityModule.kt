/*
 * Activity-scoped Hilt module that exposes the opportunity activity both as a plain Activity and
 * as the DownloadServiceProvider, so injected classes reach the download service through the
 * activity.
 */
package com.zalnezo.ui.opportunities.overview

import android.app.Activity

import com.zalnezo.ui.workouts.download.DownloadServiceProvider

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.Provides

@Module
@InstallIn(ActivityComponent::class)
class OpportunityActivityModule {

    @Provides
    fun provideOpportunityActivity(activity: OpportunityActivity): Activity = activity

    @Provides
    fun provideServiceProvider(activity: OpportunityActivity): DownloadServiceProvider = activity

}
