/*
 * Exposes SimpleRunFragment as the BackHandler for fragment-component injection, so any request
 * for BackHandler receives the fragment itself.
 */
package com.zalnezo.ui.run.di

import com.zalnezo.ui.run.BackHandler
import com.zalnezo.ui.run.SimpleRunFragment

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.Provides

@Module
@InstallIn(FragmentComponent::class)
class SimpleRunModule {

    @Provides
    fun provideBackhandler(fragment: SimpleRunFragment): BackHandler = fragment
}
