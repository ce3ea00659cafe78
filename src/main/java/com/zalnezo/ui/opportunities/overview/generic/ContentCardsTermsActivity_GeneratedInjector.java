/*
 * Declares one method that injects dependencies into a ContentCardsTermsActivity instance.
 */
package com.zalnezo.ui.opportunities.overview.generic;

public interface ContentCardsTermsActivity_GeneratedInjector {
  void injectContentCardsTermsActivity(ContentCardsTermsActivity contentCardsTermsActivity);
}
