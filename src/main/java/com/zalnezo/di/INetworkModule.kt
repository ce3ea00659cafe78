/*
 * Supplies the app's singleton networking pieces: the Constants object, a Moshi builder loaded
 * with the app's custom JSON adapters, and the Retrofit instance. Retrofit is built from Constants
 * for its base URL, a Moshi instance, an OkHttpClient and a nullable SharedData. provideRetrofit
 * asks for a built Moshi, not the Moshi.Builder provided here, and the OkHttpClient must also be
 * bound elsewhere in the singleton graph.
 */
package com.zalnezo.di

import android.content.Context
import com.zenderio.toolkit.kotlin.Global.Constants
import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData
import com.zalnezo.AppClassBase
import com.zalnezo.data.base.DoubleToIntConverter
import com.zalnezo.data.opportunities.models.DifficultyAdapter
import com.zalnezo.data.opportunities.models.OpportunityTypeAdapter
import com.zalnezo.data.shared.dob.DateOfBirthAdapter
import com.zalnezo.data.shared.error.ApiErrorCallAdapterFactory
import com.zalnezo.data.user.model.MeasurementSystemAdapter
import com.zalnezo.data.user.model.SexTypeAdapter
import com.zalnezo.data.workouts.completed.models.ExerciseModeAdapter
import com.zalnezo.data.workouts.models.ExerciseTypeAdapter
import com.zalnezo.data.workouts.models.SectionTypeAdapter
import com.serjltt.moshi.adapters.FallbackEnum
import com.serjltt.moshi.adapters.FallbackOnNull
import com.serjltt.moshi.adapters.Wrapped
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.Date
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * provideConstants casts the application Context to AppClassBase, so it throws ClassCastException
 * if the running Application is not an AppClassBase.
 */
@Module
@InstallIn(SingletonComponent::class)
class INetworkModule {

    //MARK: Providers
    @Singleton
    @Provides
    fun provideConstants(@ApplicationContext context: Context): Constants = (context as AppClassBase).constants

    //MARK: -> Moshi
    @Singleton
    @Provides
    fun provideMoshiBuilder(): Moshi.Builder {
        // Moshi tries factories added with add in the order they were added, so the custom
        // adapters and fallback factories take precedence over the reflective
        // KotlinJsonAdapterFactory. addLast keeps that factory behind any factory a caller adds to
        // this builder later. Dates are read and written as RFC 3339 strings, and nullSafe lets a
        // JSON null become a null Date.
        return Moshi.Builder()
            .add(Wrapped.ADAPTER_FACTORY)
            .add(DateOfBirthAdapter())
            .add(DifficultyAdapter())
            .add(OpportunityTypeAdapter())
            .add(DoubleToIntConverter())
            .add(SectionTypeAdapter())
            .add(ExerciseTypeAdapter())
            .add(ExerciseModeAdapter())
            .add(MeasurementSystemAdapter())
            .add(SexTypeAdapter())
            .add(FallbackOnNull.ADAPTER_FACTORY)
            .add(FallbackEnum.ADAPTER_FACTORY)
            .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
            .addLast(KotlinJsonAdapterFactory())
    }

    //MARK: -> Retrofit
    @Singleton
    @Provides
    fun provideRetrofit(
        constants: Constants,
        moshi: Moshi,
        okHttpClient: OkHttpClient,
        data: SharedData?
    ): Retrofit {
        // withNullSerialization makes request bodies write null properties as JSON null instead of
        // omitting them. Call results pass through ApiErrorCallAdapterFactory, which receives the
        // SharedData even when it is null. Retrofit rejects a base URL whose path does not end in
        // a slash.
        return Retrofit.Builder()
            .addConverterFactory(
                MoshiConverterFactory.create(moshi).withNullSerialization()
            )
            .addCallAdapterFactory(
                ApiErrorCallAdapterFactory.create(
                    data
                )
            )
            .baseUrl(constants.BASE_URL)
            .client(okHttpClient)
            .build()
    }
}
