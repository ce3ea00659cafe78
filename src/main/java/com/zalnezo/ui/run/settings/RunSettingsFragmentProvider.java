/*
 * An empty Dagger module whose body declares no bindings.
 */
package com.zalnezo.ui.run.settings;

@dagger.Module
public abstract class RunSettingsFragmentProvider {
}
