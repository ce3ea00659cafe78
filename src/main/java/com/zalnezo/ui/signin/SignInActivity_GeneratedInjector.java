/*
 * Declares the single method that injects dependencies into a SignInActivity instance.
 */
package com.zalnezo.ui.signin;

public interface SignInActivity_GeneratedInjector {
  void injectSignInActivity(SignInActivity signInActivity);
}
