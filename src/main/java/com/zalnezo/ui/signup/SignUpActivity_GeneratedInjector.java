/*
 * Declares the single method that injects dependencies into a SignUpActivity instance.
 */
package com.zalnezo.ui.signup;

public interface SignUpActivity_GeneratedInjector {
  void injectSignUpActivity(SignUpActivity signUpActivity);
}
