/*
 * Declares the subcomponent that injects a PeopleFollowingFragment. Its nested Factory binds the
 * incoming fragment, typed as Object, and returns the AndroidInjector for it.
 */
package com.zalnezo.ui.people;

import com.zalnezo.ui.people.following.PeopleFollowingFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface PeopleFragmentProvider_ContributeFollowingFragment$PeopleFollowingFragmentSubcomponent extends AndroidInjector<PeopleFollowingFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory {
        @Override
        AndroidInjector create(@BindsInstance Object instance);
    }
}
