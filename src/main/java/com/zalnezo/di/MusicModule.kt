/*
 * A Hilt module installed in the singleton component that builds SpotifyAuth from the context, the
 * shared data and the local player.
 */
package com.zalnezo.di

import android.content.Context
import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData
import com.zalnezo.data.music.provider.spotify.SpotifyAuth
import com.zalnezo.data.music.provider.spotify.SpotifyLocalPlayer
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

@Module
@InstallIn(SingletonComponent::class)
class MusicModule {
    /**
     * This binding is unscoped, so each injection site gets a new SpotifyAuth.
     */
    @Provides
    fun providesSpotify(
        context: Context,
        sharedData: SharedData,
        player: SpotifyLocalPlayer
    ): SpotifyAuth { return SpotifyAuth(context, sharedData, player)}

}
