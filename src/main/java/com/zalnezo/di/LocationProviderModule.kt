/*
 * Builds a stream of device location updates by combining a ReactiveLocationProvider with a
 * high-accuracy LocationRequest into an Observable<Location>. None of these bindings is scoped, so
 * each injection gets new instances.
 */
package com.zalnezo.di

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import com.google.android.gms.location.LocationRequest
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.reactivex.Observable
import pl.charmas.android.reactivelocation2.ReactiveLocationProvider

@Module
@InstallIn(SingletonComponent::class)
class LocationProviderModule {
    @Provides
    fun provideLocationService(@ApplicationContext context: Context): ReactiveLocationProvider {
        return ReactiveLocationProvider(context)
    }
    @Provides
    fun provideLocationRequest(): LocationRequest {
        // Requests high-accuracy fixes with a desired interval of 1000 ms, which is about one
        // update per second.
        return LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setInterval(1000)
    }

    @Provides
    @SuppressLint("MissingPermission")
    fun provideUpdateLocation(locationRequest: LocationRequest, locationProvider: ReactiveLocationProvider): Observable<Location> {
        // MissingPermission lint is suppressed, so location permission must be granted before
        // anyone subscribes.
        return locationProvider.getUpdatedLocation(locationRequest)
    }
}
