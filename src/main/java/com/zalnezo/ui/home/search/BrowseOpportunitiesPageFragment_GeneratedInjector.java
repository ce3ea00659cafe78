/*
 * Declares the member-injection method Hilt uses for BrowseOpportunitiesPageFragment.
 */
package com.zalnezo.ui.home.search;

public interface BrowseOpportunitiesPageFragment_GeneratedInjector {
  void injectBrowseOpportunitiesPageFragment(
      BrowseOpportunitiesPageFragment browseOpportunitiesPageFragment);
}
