/*
 * Makes ForgotPasswordActivity answer every request for ForgotPasswordNavigator in this module's
 * graph.
 */
package com.zalnezo.ui.forgotpassword;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public abstract class ForgotPasswordActivityModule {
  @Binds
  @NotNull
  public abstract ForgotPasswordNavigator bindNavigator(@NotNull ForgotPasswordActivity forgotPasswordActivity);
}
