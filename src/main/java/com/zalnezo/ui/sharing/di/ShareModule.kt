/*
 * Activity-scoped Hilt binding that gives toolbar code in the activity component the ShareActivity
 * through the CustomToolbarInteractions interface.
 */
package com.zalnezo.ui.sharing.di

import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbarInteractions
import com.zalnezo.ui.sharing.ShareActivity
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.Provides

@Module
@InstallIn(ActivityComponent::class)
class ShareModule {

    @Provides
    fun provideToolbarInteractions(shareActivity: ShareActivity): CustomToolbarInteractions = shareActivity

}
