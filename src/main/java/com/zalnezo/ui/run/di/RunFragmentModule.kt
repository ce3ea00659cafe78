/*
 * Binds RunContainerFragment for fragment-scoped injection as the implementation of four
 * interfaces, so each of them resolves to the same container fragment. RunNavigator is instead a
 * new object built around that fragment.
 */
package com.zalnezo.ui.run.di

import com.zalnezo.ui.run.RunContainerFragment
import com.zalnezo.ui.run.RunNavigator
import com.zalnezo.ui.run.RunServiceProvider
import com.zalnezo.ui.run.ViewNavigation
import com.zalnezo.ui.run.VisibilityTrigger
import com.zalnezo.ui.run.WorkoutBottomControlInteractions

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.Provides

@Module
@InstallIn(FragmentComponent::class)
class RunFragmentModule {

    @Provides
    fun provideRunServiceProvider(containerFragment: RunContainerFragment): RunServiceProvider =
        containerFragment

    @Provides
    fun provideViewOverlayManager(containerFragment: RunContainerFragment): VisibilityTrigger =
        containerFragment

    @Provides
    fun provideWorkoutBottomControlInteractions(containerFragment: RunContainerFragment): WorkoutBottomControlInteractions =
        containerFragment

    @Provides
    fun provideViewNavigation(containerFragment: RunContainerFragment): ViewNavigation =
        containerFragment

    /**
     * Unlike the other providers, this creates a new RunNavigator on each request, because the
     * method carries no scope annotation.
     */
    @Provides
    fun provideRunNavigator(containerFragment: RunContainerFragment): RunNavigator =
        RunNavigator(containerFragment)
}
