/*
 * Dagger module declaring no bindings, subcomponents or included modules of its own.
 */
package com.zalnezo.ui.feed.detail;

import dagger.Module;

@Module()
public abstract class FeedDetailFragmentProvider {
}
