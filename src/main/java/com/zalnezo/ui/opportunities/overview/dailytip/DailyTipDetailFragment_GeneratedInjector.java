/*
 * Declares one method that injects dependencies into a DailyTipDetailFragment instance.
 */
package com.zalnezo.ui.opportunities.overview.dailytip;

public interface DailyTipDetailFragment_GeneratedInjector {
  void injectDailyTipDetailFragment(DailyTipDetailFragment dailyTipDetailFragment);
}
