/*
 * Interface with no methods; ForgotPasswordActivityModule binds ForgotPasswordActivity to it.
 */
package com.zalnezo.ui.forgotpassword;

public interface ForgotPasswordNavigator {}
