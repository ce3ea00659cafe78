/*
 * Dagger module that declares no bindings of its own.
 */
package com.zalnezo.ui.signup;

@dagger.Module
public abstract class SignUpFragmentProvider {
}
