/*
 * Exposes the injected RunInWorkoutFragment in the fragment-level Hilt graph as both BackHandler
 * and RunControl, so consumers of either interface talk to that fragment.
 */
package com.zalnezo.ui.workouts.di

import com.zalnezo.ui.run.BackHandler
import com.zalnezo.ui.workouts.run.RunControl
import com.zalnezo.ui.workouts.run.RunInWorkoutFragment
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.Provides

@Module
@InstallIn(FragmentComponent::class)
class RunWorkoutModule {

    @Provides
    fun provideBackHandler(distanceWorkoutFragment: RunInWorkoutFragment): BackHandler {
        return distanceWorkoutFragment
    }

    /**
     * Returns the same fragment object as the back handler.
     */
    @Provides
    fun provideWorkoutRunControl(distanceWorkoutFragment: RunInWorkoutFragment): RunControl {
        return distanceWorkoutFragment
    }
}
