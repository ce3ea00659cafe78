/*
 * A Hilt module in the singleton component that builds AppPlatformRunModule from its five
 * dependencies and exposes the same object under IPlatformRunModule.
 */
package com.zalnezo.di

import android.content.Context
import com.zalnezo.data.music.QueueAudioPlayer
import com.zalnezo.data.music.provider.spotify.SpotifyLocalPlayer
import com.zalnezo.data.run.RunRepository
import com.zalnezo.data.voice.Voice
import com.zalnezo.ui.run.engine.AppPlatformRunModule
import com.zalnezo.ui.run.engine.IPlatformRunModule
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

@Module
@InstallIn(SingletonComponent::class)
class PhoneModuleRun {


    /**
     * This binding is unscoped, so each request builds a new AppPlatformRunModule, and the
     * interface binding below also yields a new instance per request.
     */
    @Provides
    internal fun providePlatformRunModule(
        spotifyPlayer: SpotifyLocalPlayer,
        voice: Voice,
        runRepo: RunRepository,
        audioPlayer: QueueAudioPlayer,
        context: Context
    ): AppPlatformRunModule {
        return AppPlatformRunModule(spotifyPlayer, voice, runRepo, audioPlayer, context)
    }

    /**
     * Returns its argument as the interface type, letting consumers depend on IPlatformRunModule
     * while Dagger supplies the concrete module.
     */
    @Provides
    internal fun providePlatformRunModuleInterface(module: AppPlatformRunModule): IPlatformRunModule {
        return module
    }

}
