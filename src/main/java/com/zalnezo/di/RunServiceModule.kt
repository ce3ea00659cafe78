/*
 * Supplies the step counter for Hilt services: in ServiceComponent, each unscoped injection builds
 * a SensorStepsCounterService from the service's Context.
 */
package com.zalnezo.di

import android.content.Context

import com.zalnezo.ui.run.engine.SensorStepsCounterService
import com.zalnezo.ui.run.engine.StepsCounterService

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ServiceComponent
import dagger.Provides

@Module
@InstallIn(ServiceComponent::class)
class RunServiceModule {

    @Provides
    fun provideStepsCounterService(context: Context): StepsCounterService {
        return SensorStepsCounterService(context)
    }
}
