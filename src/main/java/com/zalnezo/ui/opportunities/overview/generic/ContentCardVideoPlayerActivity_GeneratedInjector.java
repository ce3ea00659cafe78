/*
 * Declares one method that injects dependencies into a ContentCardVideoPlayerActivity instance.
 */
package com.zalnezo.ui.opportunities.overview.generic;

public interface ContentCardVideoPlayerActivity_GeneratedInjector {
  void injectContentCardVideoPlayerActivity(
      ContentCardVideoPlayerActivity contentCardVideoPlayerActivity);
}
