/*
 * Declares the member-injection method Hilt uses for SectionDetailsFragment.
 */
package com.zalnezo.ui.home.section;

public interface SectionDetailsFragment_GeneratedInjector {
  void injectSectionDetailsFragment(SectionDetailsFragment sectionDetailsFragment);
}
