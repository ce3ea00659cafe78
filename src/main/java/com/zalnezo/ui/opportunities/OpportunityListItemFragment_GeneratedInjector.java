/*
 * Declares one method that injects dependencies into an OpportunityListItemFragment instance.
 */
package com.zalnezo.ui.opportunities;

public interface OpportunityListItemFragment_GeneratedInjector {
  void injectOpportunityListItemFragment(OpportunityListItemFragment opportunityListItemFragment);
}
