/*
 * Dagger module that declares no bindings of its own.
 */
package com.zalnezo.ui.signin;

@dagger.Module
public abstract class SignInFragmentProvider {
}
