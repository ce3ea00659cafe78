/*
 * Binds two delegate interfaces to implementations in the fragment component, so fragments that
 * inject SpotifyAuthDelegate or NotificationPermissionDelegate receive the implementations below.
 */
package com.zalnezo.di

import com.zalnezo.data.music.provider.spotify.SpotifyAuthDelegate
import com.zalnezo.data.music.provider.spotify.SpotifyAuthDelegateImpl
import com.zalnezo.ui.run.NotificationPermissionDelegate
import com.zalnezo.ui.run.NotificationPermissionDelegateImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * The delegates that work on the fragment that requests them.
 */
@Module
@InstallIn(FragmentComponent::class)
abstract class FragmentDelegateModule {

    /**
     * Unscoped: each injection point gets its own new instance rather than one shared within the
     * fragment.
     */
    @Binds
    abstract fun bindSpotifyAuthDelegate(delegate: SpotifyAuthDelegateImpl): SpotifyAuthDelegate

    @Binds
    abstract fun bindNotificationPermissionDelegate(delegate: NotificationPermissionDelegateImpl): NotificationPermissionDelegate
}
