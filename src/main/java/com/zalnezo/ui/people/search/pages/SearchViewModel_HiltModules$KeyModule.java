package com.zalnezo.ui.people.search.pages;

import dagger.Provides;

/**
 * Hilt key module for {@link SearchViewModel}.
 */
public final class SearchViewModel_HiltModules$KeyModule {
  private SearchViewModel_HiltModules$KeyModule() {
  }

  /**
   * The constant true marks this view model as present in Hilt's key set.
   */
  @Provides
  public static boolean provide() {
    return true;
  }
}
