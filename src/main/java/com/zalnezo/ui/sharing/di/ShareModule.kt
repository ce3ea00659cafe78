package com.zalnezo.ui.sharing.di

import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbarInteractions
import com.zalnezo.ui.sharing.ShareActivity
import dagger.Module
import dagger.Provides

@Module
class ShareModule {

    /**
     * The activity itself acts as the toolbar interactions.
     */
    @Provides
    fun provideToolbarInteractions(shareActivity: ShareActivity): CustomToolbarInteractions = shareActivity

}
