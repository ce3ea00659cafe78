/*
 * Supplies SearchFilter objects, which need no dependencies. One factory instance is shared
 * through a lazily initialised holder class, while get still creates a new filter on each call.
 */
package com.zalnezo.data.search;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchFilter_Factory implements Provider<SearchFilter> {
  @Override
  public SearchFilter get() {
    return newInstance();
  }

  public static SearchFilter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchFilter newInstance() {
    return new SearchFilter();
  }

  private static final class InstanceHolder {
    static final SearchFilter_Factory INSTANCE = new SearchFilter_Factory();
  }
}
