package com.zalnezo.di

import com.zalnezo.ui.run.RunServiceProviderEventBus
import com.zalnezo.ui.run.RunServiceProviderEventBusImpl
import com.zalnezo.ui.workouts.WorkoutNavigatorDelegate
import com.zalnezo.ui.workouts.WorkoutNavigatorDelegateImpl
import com.zalnezo.ui.workouts.download.DownloadServiceProviderEventBus
import com.zalnezo.ui.workouts.download.DownloadServiceProviderEventBusImpl
import com.zalnezo.ui.workouts.manager.ProgressInterfaceEventBus
import com.zalnezo.ui.workouts.manager.ProgressInterfaceEventBusImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

/**
 * The event buses between a screen and its view models: one instance per activity, kept across
 * rotation, so what a view model sends reaches the activity and fragments that listen.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class EventBusModule {

    @Binds
    @ActivityRetainedScoped
    abstract fun bindRunServiceProviderEventBus(bus: RunServiceProviderEventBusImpl): RunServiceProviderEventBus

    @Binds
    @ActivityRetainedScoped
    abstract fun bindProgressInterfaceEventBus(bus: ProgressInterfaceEventBusImpl): ProgressInterfaceEventBus

    @Binds
    @ActivityRetainedScoped
    abstract fun bindDownloadServiceProviderEventBus(bus: DownloadServiceProviderEventBusImpl): DownloadServiceProviderEventBus

    @Binds
    @ActivityRetainedScoped
    abstract fun bindWorkoutNavigatorDelegate(bus: WorkoutNavigatorDelegateImpl): WorkoutNavigatorDelegate
}
