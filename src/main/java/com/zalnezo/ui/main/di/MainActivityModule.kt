/*
 * Activity-scoped Hilt module that exposes the main activity as Activity, BaseActivity and toolbar
 * interactions, and builds a main navigator from it that also serves as the profile navigator.
 */
package com.zalnezo.ui.main.di

import android.app.Activity

import com.zenderio.toolkit.kotlin.UI.BaseClasses.BaseActivity
import com.zalnezo.ui.main.MainActivity
import com.zalnezo.ui.main.MainNavigator
import com.zalnezo.ui.profile.ProfileNavigator
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbarInteractions

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.Provides

@Module
@InstallIn(ActivityComponent::class)
class MainActivityModule {

    /**
     * The method has no scope annotation, so each injection gets a new navigator.
     */
    @Provides
    fun provideMainNavigator(activity: MainActivity): MainNavigator {
        return MainNavigator(activity)
    }

    @Provides
    fun provideActivity(activity: MainActivity): Activity {
        return activity
    }

    @Provides
    fun provideBaseActivity(activity: MainActivity): BaseActivity {
        return activity
    }


    /**
     * This goes through provideMainNavigator, so profile navigation gets a MainNavigator built
     * from the same activity.
     */
    @Provides
    fun provideProfileNavigator(mainNavigator: MainNavigator): ProfileNavigator = mainNavigator

    @Provides
    fun provideToolbarInteractions(activity: MainActivity): CustomToolbarInteractions {
        return activity
    }
}
