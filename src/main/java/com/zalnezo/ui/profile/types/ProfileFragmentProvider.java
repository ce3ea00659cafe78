/*
 * Declares a Dagger module whose body is empty, so it adds no bindings of its own.
 */
package com.zalnezo.ui.profile.types;

import dagger.Module;

@Module
public abstract class ProfileFragmentProvider {
}
