/*
 * Declares one method that injects dependencies into a ChallengeOverviewFragment instance.
 */
package com.zalnezo.ui.opportunities.overview.challenge;

public interface ChallengeOverviewFragment_GeneratedInjector {
  void injectChallengeOverviewFragment(ChallengeOverviewFragment challengeOverviewFragment);
}
