package com.zalnezo.di;

import android.app.Application;
import android.content.Context;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Makes the Application injectable as a Context.
 */
@dagger.Module
@InstallIn(SingletonComponent.class)
public abstract class ApplicationModule {

    /**
     * Provides a context whenever needed for injection.
     */
    @Binds
    @NotNull
    public abstract Context bindContext(@NotNull Application application);
}
