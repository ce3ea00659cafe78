/*
 * Declares a single method that takes a ForgotPasswordFragment to be injected.
 */
package com.zalnezo.ui.forgotpassword;

public interface ForgotPasswordFragment_GeneratedInjector {
    void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);
}
