/*
 * Dagger module that declares no bindings of its own.
 */
package com.zalnezo.ui.splash;

@dagger.Module
public abstract class SplashFragmentProvider {
}
