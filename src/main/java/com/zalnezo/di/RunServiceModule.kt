package com.zalnezo.di

import android.content.Context

import com.zalnezo.ui.run.engine.SensorStepsCounterService
import com.zalnezo.ui.run.engine.StepsCounterService

import dagger.Module
import dagger.Provides

@Module
class RunServiceModule {

    @Provides
    fun provideStepsCounterService(context: Context): StepsCounterService {
        return SensorStepsCounterService(context)
    }
}
