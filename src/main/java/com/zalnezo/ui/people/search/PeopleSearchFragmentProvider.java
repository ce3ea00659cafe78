package com.zalnezo.ui.people.search;

/**
 * An abstract module
 */
@dagger.Module
public abstract class PeopleSearchFragmentProvider {
}
