/*
 * Callback contract whose single method, onDone, takes no arguments and returns nothing.
 */
package com.zalnezo.ui.profile.settings;

public interface SettingsInteractions {
    void onDone();
}
