/*
 * Declares the one method a Dagger/Hilt component implements to inject members into a
 * DataPrivacyActivity.
 */
package com.zalnezo.ui.profile.settings.section.dataprivacy;

public interface DataPrivacyActivity_GeneratedInjector {
  void injectDataPrivacyActivity(DataPrivacyActivity dataPrivacyActivity);
}
