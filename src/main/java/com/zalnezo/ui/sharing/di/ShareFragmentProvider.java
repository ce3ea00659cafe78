/*
 * Declares a Dagger module whose body holds no bindings.
 */
package com.zalnezo.ui.sharing.di;

@dagger.Module
public abstract class ShareFragmentProvider {
}
