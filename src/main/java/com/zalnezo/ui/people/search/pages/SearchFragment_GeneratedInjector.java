/*
 * Declares one method through which Hilt injects dependencies into a SearchFragment.
 */
package com.zalnezo.ui.people.search.pages;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
