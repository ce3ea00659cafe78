/*
 * Declares the hook that injects dependencies into a WhatIsNewActivity.
 */
package com.zalnezo.ui.whatisnew;

public interface WhatIsNewActivity_GeneratedInjector {
  void injectWhatIsNewActivity(WhatIsNewActivity whatIsNewActivity);
}
