/*
 * Declares the single method that injects dependencies into a SignInFragment instance.
 */
package com.zalnezo.ui.signin;

public interface SignInFragment_GeneratedInjector {
  void injectSignInFragment(SignInFragment signInFragment);
}
