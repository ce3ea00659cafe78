/*
 * Wires the workout activity's graph, installed in ActivityRetainedComponent. Several providers
 * hand back the injected WorkoutActivity under one of its types: Activity, RunServiceProvider,
 * CustomToolbarInteractions, BaseActivity and ProgressInterface. The navigator and the pause
 * manager are built here from injected parts, then exposed again under their interface or base
 * type. The skip and manager delegates only alias bindings the graph already supplies. No provider
 * carries a scope annotation, so Dagger runs the provider again on every request.
 */
package com.zalnezo.ui.workouts.di

import android.app.Activity
import android.content.Context
import com.zenderio.toolkit.kotlin.UI.BaseClasses.BaseActivity
import com.zalnezo.data.workouts.completed.ICompletedWorkoutsRepository
import com.zalnezo.ui.run.RunServiceProvider
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbarInteractions
import com.zalnezo.ui.workouts.IWorkoutNavigator
import com.zalnezo.ui.workouts.WorkoutActivity
import com.zalnezo.ui.workouts.WorkoutNavigator
import com.zalnezo.ui.workouts.manager.BasePauseManager
import com.zalnezo.ui.workouts.manager.BaseWorkoutManager
import com.zalnezo.ui.workouts.manager.IWorkoutManagerDelegate
import com.zalnezo.ui.workouts.manager.PauseManager
import com.zalnezo.ui.workouts.manager.ProgressInterface
import com.zalnezo.ui.workouts.manager.ProgressInterfaceEventBus
import com.zalnezo.ui.workouts.manager.SkipWorkoutDelegate
import com.zalnezo.ui.workouts.manager.WorkoutManagerDelegate
import com.zalnezo.utils.tracking.analytics.Analytics
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.Provides

@Module
@InstallIn(ActivityRetainedComponent::class)
class WorkoutActivityModule {

    @Provides
    fun provideActivity(activity: WorkoutActivity): Activity {
        return activity
    }

    /**
     * Wraps the activity in a fresh WorkoutNavigator on each call; the IWorkoutNavigator binding
     * below goes through this provider, so it gets a new navigator too.
     */
    @Provides
    fun provideNavigator(activity: WorkoutActivity): WorkoutNavigator {
        return WorkoutNavigator(activity)
    }

    @Provides
    fun provideNavigatorInterface(navigator: WorkoutNavigator): IWorkoutNavigator {
        return navigator
    }

    @Provides
    fun provideServiceProvider(workoutActivity: WorkoutActivity): RunServiceProvider {
        return workoutActivity
    }

    @Provides
    fun provideCustomToolbarInteractions(activity: WorkoutActivity): CustomToolbarInteractions {
        return activity
    }

    @Provides
    fun provideBaseActivity(workoutActivity: WorkoutActivity): BaseActivity {
        return workoutActivity
    }

    @Provides
    fun provideProgressInterface(workoutActivity: WorkoutActivity): ProgressInterface {
        return workoutActivity
    }

    @Provides
    fun providePauseManager(
        completedWorkoutRepository: ICompletedWorkoutsRepository,
        progressInterfaceEventBus: ProgressInterfaceEventBus,
        analytics: Analytics,
        context: Context
    ): PauseManager {
        // The event bus is passed last, after analytics and context, unlike this method's
        // parameter order.
        return PauseManager(completedWorkoutRepository, analytics, context, progressInterfaceEventBus)
    }

    @Provides
    fun provideBasePauseManager(pauseManager: PauseManager): BasePauseManager {
        return pauseManager
    }

    /**
     * Nothing is built here: whatever BaseWorkoutManager the graph supplies also serves as the
     * skip delegate.
     */
    @Provides
    fun provideWorkoutSkipDelegate(workoutManager: BaseWorkoutManager): SkipWorkoutDelegate {
        return workoutManager
    }

    @Provides
    fun provideWorkoutManagerDelegate(delegate: WorkoutManagerDelegate): IWorkoutManagerDelegate {
        return delegate
    }
}
