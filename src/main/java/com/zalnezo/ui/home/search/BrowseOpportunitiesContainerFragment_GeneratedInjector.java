/*
 * Declares the member-injection method Hilt uses for BrowseOpportunitiesContainerFragment.
 */
package com.zalnezo.ui.home.search;

public interface BrowseOpportunitiesContainerFragment_GeneratedInjector {
  void injectBrowseOpportunitiesContainerFragment(
      BrowseOpportunitiesContainerFragment browseOpportunitiesContainerFragment);
}
