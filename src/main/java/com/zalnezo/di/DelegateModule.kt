package com.zalnezo.di

import com.zalnezo.ui.home.HomeSearchAndFilterDelegate
import com.zalnezo.ui.home.HomeSearchAndFilterDelegateImpl
import com.zalnezo.utils.google.GoogleFitDelegate
import com.zalnezo.utils.google.GoogleFitDelegateImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The delegates that are requested by their interface and need only application-wide objects.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class DelegateModule {

    @Binds
    abstract fun bindGoogleFitDelegate(delegate: GoogleFitDelegateImpl): GoogleFitDelegate

    @Binds
    abstract fun bindHomeSearchAndFilterDelegate(delegate: HomeSearchAndFilterDelegateImpl): HomeSearchAndFilterDelegate
}
