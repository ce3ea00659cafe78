/*
 * Binds both SignUpStepNavigator and SignUpUserInterface to the same SignUpActivity, so that one
 * activity fills both roles wherever either type is injected.
 */
package com.zalnezo.ui.signup;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public abstract class SignUpActivityModule {

    @Binds
    @NotNull
    public abstract SignUpStepNavigator bindNavigator(@NotNull SignUpActivity activity);

    @Binds
    @NotNull
    public abstract SignUpUserInterface bindUserInterface(@NotNull SignUpActivity activity);
}
