/*
 * Dagger module that binds SignInNavigator to the SignInActivity instance, so a request for the
 * navigator receives that activity.
 */
package com.zalnezo.ui.signin;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public abstract class SignInActivityModule {

    @Binds
    @NotNull
    public abstract SignInNavigator bindNavigator(@NotNull SignInActivity activity);

}
