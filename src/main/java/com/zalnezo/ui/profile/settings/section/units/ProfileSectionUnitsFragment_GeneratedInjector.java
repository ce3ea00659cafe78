/*
 * Declares the hook through which a dependency component injects members into a
 * ProfileSectionUnitsFragment.
 */
package com.zalnezo.ui.profile.settings.section.units;

public interface ProfileSectionUnitsFragment_GeneratedInjector {
  void injectProfileSectionUnitsFragment(ProfileSectionUnitsFragment profileSectionUnitsFragment);
}
