/*
 * Declares the subcomponent that injects the search page fragment named in its type parameter. Its
 * Factory binds the incoming fragment, typed as Object, and returns the matching AndroidInjector.
 */
package com.zalnezo.ui.people.search;

import com.zalnezo.ui.people.search.pages.FacebookSearchFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface PeopleSearchFragmentProvider_ContributeFacebookSearchFragment$FacebookSearchFragmentSubcomponent extends AndroidInjector<FacebookSearchFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory {
        @Override
        AndroidInjector create(@BindsInstance Object instance);
    }
}
