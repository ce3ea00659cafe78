/*
 * Declares a single method that takes a ForgotPasswordActivity to be injected.
 */
package com.zalnezo.ui.forgotpassword;

public interface ForgotPasswordActivity_GeneratedInjector {
    void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity);
}
