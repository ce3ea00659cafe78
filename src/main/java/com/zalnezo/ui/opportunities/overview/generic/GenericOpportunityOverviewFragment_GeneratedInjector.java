/*
 * Declares one method that injects dependencies into a GenericOpportunityOverviewFragment
 * instance.
 */
package com.zalnezo.ui.opportunities.overview.generic;

public interface GenericOpportunityOverviewFragment_GeneratedInjector {
  void injectGenericOpportunityOverviewFragment(
      GenericOpportunityOverviewFragment genericOpportunityOverviewFragment);
}
