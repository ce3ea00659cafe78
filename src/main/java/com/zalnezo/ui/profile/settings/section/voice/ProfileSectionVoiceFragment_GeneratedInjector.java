/*
 * Declares the hook through which a dependency component injects members into a
 * ProfileSectionVoiceFragment.
 */
package com.zalnezo.ui.profile.settings.section.voice;

public interface ProfileSectionVoiceFragment_GeneratedInjector {
  void injectProfileSectionVoiceFragment(ProfileSectionVoiceFragment profileSectionVoiceFragment);
}
