/*
 * Declares an empty Dagger module for profile settings fragment bindings.
 */
package com.zalnezo.ui.profile.settings.di;

@dagger.Module
public abstract class ProfileSettingsFragmentProvider {
}
