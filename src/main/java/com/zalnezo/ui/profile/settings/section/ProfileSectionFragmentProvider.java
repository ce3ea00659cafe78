/*
 * Declares an empty Dagger module for profile section fragment bindings.
 */
package com.zalnezo.ui.profile.settings.section;

@dagger.Module
public abstract class ProfileSectionFragmentProvider {
}
