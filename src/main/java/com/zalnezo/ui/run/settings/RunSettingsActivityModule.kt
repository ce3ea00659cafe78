/*
 * Provides RunSettingsActivity itself as the CustomToolbarInteractions for activity-scoped
 * injection, so toolbar interactions injected within that activity go to it.
 */
package com.zalnezo.ui.run.settings

import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbarInteractions

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.Provides

@Module
@InstallIn(ActivityComponent::class)
class RunSettingsActivityModule {

    @Provides
    fun provideToolbarInteractions(activity: RunSettingsActivity): CustomToolbarInteractions =
        activity

}
