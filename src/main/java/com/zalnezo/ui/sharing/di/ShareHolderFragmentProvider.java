/*
 * Declares a Dagger module with an empty body and no bindings of its own.
 */
package com.zalnezo.ui.sharing.di;

@dagger.Module
public abstract class ShareHolderFragmentProvider {
}
