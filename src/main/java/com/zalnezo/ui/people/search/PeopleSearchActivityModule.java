/*
 * Makes PeopleSearchActivity serve as both the PeopleNavigator and the SearchInteractions in any
 * graph that uses this module, so one activity instance answers both requests.
 */
package com.zalnezo.ui.people.search;

import com.zalnezo.ui.people.PeopleNavigator;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public abstract class PeopleSearchActivityModule {

    @Binds
    @NotNull
    public abstract PeopleNavigator bindPeopleNavigator(@NotNull PeopleSearchActivity activity);

    @Binds
    @NotNull
    public abstract SearchInteractions bindSearchInteractions(@NotNull PeopleSearchActivity activity);
}
