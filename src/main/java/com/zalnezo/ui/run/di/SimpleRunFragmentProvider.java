/*
 * An empty Dagger module whose only effect is to pull in the bindings of LocationProviderModule.
 */
package com.zalnezo.ui.run.di;

import com.zalnezo.di.LocationProviderModule;

@dagger.Module(includes = LocationProviderModule.class)
public abstract class SimpleRunFragmentProvider {
}
