package com.zalnezo.di

import android.content.Context

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData
import com.zalnezo.data.music.IMusicControlProvider
import com.zalnezo.data.music.provider.spotify.SpotifyLocalPlayer
import com.zalnezo.data.settings.train.IRunSettingsRepository
import com.zalnezo.data.settings.train.RunSettingsRepository
import com.zalnezo.data.user.IUserRepository
import com.zalnezo.data.user.UserRepository
import com.zalnezo.data.user.local.UserLocalDataSource
import com.zalnezo.data.user.remote.IUserRemoteDataSource
import com.zalnezo.data.user.remote.UserApi
import com.zalnezo.data.user.remote.UserAppApi
import com.zalnezo.data.user.remote.UserRemoteDataSource
import com.zalnezo.data.workouts.WorkoutsRepository
import com.zalnezo.data.workouts.completed.CompletedWorkoutRepository
import com.zalnezo.data.workouts.completed.ICompletedWorkoutsRepository
import com.zalnezo.data.workouts.completed.local.CompletedWorkoutLocalDataSource
import com.zalnezo.data.workouts.completed.remote.CompletedWorkoutRemoteDataSource
import com.zalnezo.ui.workouts.download.IWorkoutDownloadDataProvider
import com.zalnezo.ui.workouts.download.WorkoutDownloadDataProvider
import com.zalnezo.utils.google.GoogleFitDelegate
import com.zalnezo.utils.tracking.analytics.Analytics
import com.zalnezo.utils.tracking.analytics.AnalyticsTracker

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Singleton

import retrofit2.Retrofit

// Provides the phone-specific implementations and binds them to their interfaces
@Module
@InstallIn(SingletonComponent::class)
class PhoneSpecificModule {

    /**
     * These methods, but the music player's, have no scope annotation, so Dagger calls them again
     * for every injection request instead of reusing an earlier result.
     */
    @Provides
    internal fun provideAnalyticsImpl(context: Context, sharedData: SharedData): Analytics {
        return Analytics.makeInstance(context, sharedData)
    }

    @Provides
    internal fun provideUserRemoteDataSourceImpl(
        userApi: UserApi, userAppApi: UserAppApi, sharedData: SharedData,
        context: Context, retrofit: Retrofit
    ): UserRemoteDataSource {
        return UserRemoteDataSource(userApi, userAppApi, sharedData, retrofit)
    }

    @Provides
    internal fun provideUserRepositoryImpl(
        remoteDataSource: UserRemoteDataSource,
        localDataSource: UserLocalDataSource, context: Context, sharedData: SharedData
    ): UserRepository {
        // UserRepository takes sharedData before context, the reverse of this method's parameter
        // order.
        return UserRepository(remoteDataSource, localDataSource, sharedData, context)
    }

    /**
     * The user repository is requested as IUserRepository and the tracker as AnalyticsTracker, so
     * both come through the interface bindings further down.
     */
    @Provides
    internal fun provideCompletedWorkoutsRepository(
        remoteDataSource: CompletedWorkoutRemoteDataSource,
        localDataSource: CompletedWorkoutLocalDataSource,
        workoutsRepository: WorkoutsRepository,
        userRepository: IUserRepository,
        context: Context,
        analytics: AnalyticsTracker,
        googleFitHelper: GoogleFitDelegate,
        runSettingsRepository: RunSettingsRepository
    ): CompletedWorkoutRepository {
        return CompletedWorkoutRepository(
            remoteDataSource, localDataSource, workoutsRepository,
            userRepository, context, analytics, googleFitHelper, runSettingsRepository
        )
    }

    @Provides
    @javax.inject.Singleton
    internal fun provideRunSettingsRepository(sharedData: SharedData, analytics: Analytics): RunSettingsRepository {
        return RunSettingsRepository(sharedData, analytics)
    }

    @Provides
    internal fun provideWorkoutDownloadDataProvider(): IWorkoutDownloadDataProvider {
        return WorkoutDownloadDataProvider()
    }

    // One player for the app: the Spotify connection sets it up and every screen plays through it.
    @Provides
    @Singleton
    internal fun provideMusicPlayer(sharedData: SharedData, analytics: Analytics): SpotifyLocalPlayer {
        return SpotifyLocalPlayer(sharedData, analytics)
    }

    // Interfaces
    @Provides
    internal fun provideAnalyticsInterface(analytics: Analytics): AnalyticsTracker {
        // Returns its argument unchanged, so every AnalyticsTracker is the object
        // Analytics.makeInstance produced.
        return analytics
    }

    @Provides
    internal fun provideCompletedWorkoutsRepositoryInterface(repo: CompletedWorkoutRepository): ICompletedWorkoutsRepository {
        return repo
    }

    @Provides
    internal fun provideMusicPlayerInterface(musicPlayer: SpotifyLocalPlayer): IMusicControlProvider {
        // Every IMusicControlProvider injection receives the Spotify player built above.
        return musicPlayer
    }

    @Provides
    internal fun provideRunSettingsRepositoryInterface(repo: RunSettingsRepository): IRunSettingsRepository {
        return repo
    }

    @Provides
    internal fun provideUserRemoteDataSourceInterface(repo: UserRemoteDataSource): IUserRemoteDataSource {
        return repo
    }

    @Provides
    internal fun provideUserRepositoryInterface(repo: UserRepository): IUserRepository {
        // Consumers of IUserRepository, including CompletedWorkoutRepository, get the concrete
        // UserRepository built above.
        return repo
    }
}
