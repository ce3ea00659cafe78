package com.zalnezo.di

import com.zalnezo.ui.home.HomeSearchAndFilterDelegate
import com.zalnezo.ui.home.HomeSearchAndFilterDelegateImpl
import com.zalnezo.utils.google.GoogleFitDelegate
import com.zalnezo.utils.google.GoogleFitDelegateImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The delegates that are requested by their interface and need only application-wide objects.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class DelegateModule {

    // One delegate for the app: the activity that registers as owner and the fragments and
    // repository that connect or export through it must share it.
    @Binds
    @Singleton
    abstract fun bindGoogleFitDelegate(delegate: GoogleFitDelegateImpl): GoogleFitDelegate

    @Binds
    abstract fun bindHomeSearchAndFilterDelegate(delegate: HomeSearchAndFilterDelegateImpl): HomeSearchAndFilterDelegate
}
