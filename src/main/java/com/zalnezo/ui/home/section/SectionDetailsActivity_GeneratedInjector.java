/*
 * Declares the member-injection method Hilt uses for SectionDetailsActivity.
 */
package com.zalnezo.ui.home.section;

public interface SectionDetailsActivity_GeneratedInjector {
  void injectSectionDetailsActivity(SectionDetailsActivity sectionDetailsActivity);
}
