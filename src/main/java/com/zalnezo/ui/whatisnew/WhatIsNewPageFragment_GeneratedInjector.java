/*
 * Declares the hook that injects dependencies into a WhatIsNewPageFragment.
 */
package com.zalnezo.ui.whatisnew;

public interface WhatIsNewPageFragment_GeneratedInjector {
  void injectWhatIsNewPageFragment(WhatIsNewPageFragment whatIsNewPageFragment);
}
