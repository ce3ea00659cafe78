/*
 * Makes Dagger supply the PeopleFollowingActivity itself wherever a graph that includes this
 * module asks for a PeopleNavigator.
 */
package com.zalnezo.ui.people.following;

import com.zalnezo.ui.people.PeopleNavigator;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public abstract class PeopleFollowingActivityModule {

    @Binds
    @NotNull
    public abstract PeopleNavigator bindPeopleNavigator(@NotNull PeopleFollowingActivity activity);
}
