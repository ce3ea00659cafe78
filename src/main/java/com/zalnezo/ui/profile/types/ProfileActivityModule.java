/*
 * Binds ProfileNavigator to ProfileActivity, so a request for a ProfileNavigator in this graph is
 * met by the ProfileActivity binding.
 */
package com.zalnezo.ui.profile.types;

import com.zalnezo.ui.profile.ProfileNavigator;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class ProfileActivityModule {
    @Binds
    public abstract @NotNull ProfileNavigator bindProfileNavigator(@NotNull ProfileActivity profileActivity);
}
