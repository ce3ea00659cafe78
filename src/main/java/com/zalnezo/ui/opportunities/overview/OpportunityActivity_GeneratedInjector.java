/*
 * Declares one method that injects dependencies into an OpportunityActivity instance.
 */
package com.zalnezo.ui.opportunities.overview;

public interface OpportunityActivity_GeneratedInjector {
  void injectOpportunityActivity(OpportunityActivity opportunityActivity);
}
