/*
 * Declares the subcomponent that injects a SearchFragment. The nested Factory binds the given
 * fragment instance, declared as Object, and returns the AndroidInjector.
 */
package com.zalnezo.ui.people.search;

import com.zalnezo.ui.people.search.pages.SearchFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface PeopleSearchFragmentProvider_ContributeSearchFragment$SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory {
        @Override
        AndroidInjector create(@BindsInstance Object instance);
    }
}
