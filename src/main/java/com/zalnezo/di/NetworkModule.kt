/*
 * Supplies the app-wide networking objects. Moshi gets four adapters added to an injected builder,
 * and an on-disk HTTP cache backs an OkHttpClient whose interceptor attaches a bearer token when
 * one is stored. The Retrofit used by the service providers comes in as a parameter, so this
 * module does not choose its base URL, client or converters; each service provider only calls
 * create on it. Every provider is a singleton, so each object is made once for the application
 * component and then shared.
 */
package com.zalnezo.di

import android.content.Context
import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData
import com.zalnezo.data.calendar.remote.CalendarApi
import com.zalnezo.data.challenges.remote.ChallengesApi
import com.zalnezo.data.consents.model.ConsentTypeAdapter
import com.zalnezo.data.consents.remote.ConsentsApi
import com.zalnezo.data.contentcards.models.ContentCardBlockTypeAdapter
import com.zalnezo.data.contentcards.remote.ContentCardApi
import com.zalnezo.data.dailytip.PromotionsApi
import com.zalnezo.data.events.remote.EventsApi
import com.zalnezo.data.favourites.remote.FavouriteApi
import com.zalnezo.data.feed.remote.FeedApi
import com.zalnezo.data.feed.remote.FeedCommentApi
import com.zalnezo.data.goals.remote.GoalsApi
import com.zalnezo.data.interests.remote.InterestsApi
import com.zalnezo.data.leaderboard.remote.LeaderboardApi
import com.zalnezo.data.opportunities.remote.OpportunitiesApi
import com.zalnezo.data.music.model.TrainerPlaylistTypeAdapter
import com.zalnezo.data.profiles.model.ProfileTypeAdapter
import com.zalnezo.data.profiles.remote.ProfileApi
import com.zalnezo.data.profiles.remote.TrainerApi
import com.zalnezo.data.sharing.ShareApi
import com.zalnezo.data.user.model.Authentication
import com.zalnezo.data.user.remote.UserApi
import com.zalnezo.data.user.remote.UserAppApi
import com.zalnezo.data.workoutfeedback.remote.WorkoutFeedbackApi
import com.zalnezo.data.workouts.completed.remote.CompletedWorkoutApi
import com.zalnezo.data.workouts.remote.WorkoutsApi
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The HTTP client, the Moshi built from INetworkModule's builder, and one Retrofit service per back-end API.
 */
@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    /**
     * Being a singleton, every class that injects Moshi shares this one instance and its four
     * adapters.
     */
    @Singleton
    @Provides
    // The qualifier adapters that annotated fields (Consent, Profile/FeedUser/LeaderboardUser, TrainerPlaylist, BaseContentBlock) need.
    fun provideMoshi(moshiBuilder: Moshi.Builder): Moshi = moshiBuilder
        .add(ConsentTypeAdapter()).add(ProfileTypeAdapter()).add(TrainerPlaylistTypeAdapter()).add(ContentCardBlockTypeAdapter())
        .build()

    /**
     * Size is 10L * 1024 * 1024 = 10,485,760 bytes (10 MiB), kept in an http directory under the
     * app's cache directory; the L keeps the product a Long, the type Cache takes for its maximum
     * size.
     */
    @Singleton
    @Provides
    fun provideCache(@ApplicationContext context: Context): Cache =
        Cache(File(context.cacheDir, "http"), 10L * 1024 * 1024)

    // The stored token is read on every request, so a login or logout applies to the next call.
    @Singleton
    @Provides
    fun provideOkHttpClient(okHttpClientCache: Cache, sharedData: SharedData): OkHttpClient =
        OkHttpClient.Builder()
            .cache(okHttpClientCache)
            .addInterceptor { chain ->
                val token = sharedData.getString(Authentication.keyToken, "")
                val request = chain.request()
                // A null or empty token leaves the request as it is; otherwise a copy goes on with
                // the Authorization header from Authentication.bearer, replacing any header of
                // that name the request already had.
                chain.proceed(
                    if (token.isNullOrEmpty()) request
                    else request.newBuilder().header("Authorization", Authentication.bearer(token)).build()
                )
            }
            .build()

    /**
     * Each service is a proxy created once from the injected Retrofit; unless that Retrofit
     * validates eagerly, a malformed method annotation fails on the method's first call, not here.
     */
    @Singleton @Provides fun provideUserApi(retrofit: Retrofit): UserApi = retrofit.create(UserApi::class.java)
    @Singleton @Provides fun provideUserAppApi(retrofit: Retrofit): UserAppApi = retrofit.create(UserAppApi::class.java)
    @Singleton @Provides fun provideProfileApi(retrofit: Retrofit): ProfileApi = retrofit.create(ProfileApi::class.java)
    @Singleton @Provides fun provideTrainerApi(retrofit: Retrofit): TrainerApi = retrofit.create(TrainerApi::class.java)
    @Singleton @Provides fun provideFeedApi(retrofit: Retrofit): FeedApi = retrofit.create(FeedApi::class.java)
    @Singleton @Provides fun provideFeedCommentApi(retrofit: Retrofit): FeedCommentApi = retrofit.create(FeedCommentApi::class.java)
    @Singleton @Provides fun provideWorkoutsApi(retrofit: Retrofit): WorkoutsApi = retrofit.create(WorkoutsApi::class.java)
    @Singleton @Provides fun provideCompletedWorkoutApi(retrofit: Retrofit): CompletedWorkoutApi = retrofit.create(CompletedWorkoutApi::class.java)
    @Singleton @Provides fun provideFavouritesApi(retrofit: Retrofit): FavouriteApi = retrofit.create(FavouriteApi::class.java)
    @Singleton @Provides fun provideWorkoutFeedbackApi(retrofit: Retrofit): WorkoutFeedbackApi = retrofit.create(WorkoutFeedbackApi::class.java)
    @Singleton @Provides fun provideOpportunitiesApi(retrofit: Retrofit): OpportunitiesApi = retrofit.create(OpportunitiesApi::class.java)
    @Singleton @Provides fun provideEventsApi(retrofit: Retrofit): EventsApi = retrofit.create(EventsApi::class.java)
    @Singleton @Provides fun provideChallengesApi(retrofit: Retrofit): ChallengesApi = retrofit.create(ChallengesApi::class.java)
    /**
     * Its name breaks the provide…Api pattern, but Dagger matches by the PromotionsApi return
     * type, so the method name does not affect which callers receive it.
     */
    @Singleton @Provides fun providePromotions(retrofit: Retrofit): PromotionsApi = retrofit.create(PromotionsApi::class.java)
    @Singleton @Provides fun provideContentCardApi(retrofit: Retrofit): ContentCardApi = retrofit.create(ContentCardApi::class.java)
    @Singleton @Provides fun provideCalendarApi(retrofit: Retrofit): CalendarApi = retrofit.create(CalendarApi::class.java)
    @Singleton @Provides fun provideConsentsApi(retrofit: Retrofit): ConsentsApi = retrofit.create(ConsentsApi::class.java)
    @Singleton @Provides fun provideGoalApi(retrofit: Retrofit): GoalsApi = retrofit.create(GoalsApi::class.java)
    @Singleton @Provides fun provideInterestsApi(retrofit: Retrofit): InterestsApi = retrofit.create(InterestsApi::class.java)
    @Singleton @Provides fun provideLeaderboardApi(retrofit: Retrofit): LeaderboardApi = retrofit.create(LeaderboardApi::class.java)
    /**
     * A new API needs one more line like these; a second provider returning the same type in this
     * component is a duplicate binding and fails the build.
     */
    @Singleton @Provides fun provideShareApi(retrofit: Retrofit): ShareApi = retrofit.create(ShareApi::class.java)
}
