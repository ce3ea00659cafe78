package com.zalnezo.ui.people;

/**
 * An abstract module
 */
@dagger.Module
public abstract class PeopleFragmentProvider {
}
