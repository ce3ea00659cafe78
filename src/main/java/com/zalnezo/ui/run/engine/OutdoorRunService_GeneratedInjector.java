/*
 * Declares one hook that fills an OutdoorRunService instance's injected members.
 */
package com.zalnezo.ui.run.engine;

public interface OutdoorRunService_GeneratedInjector {
  void injectOutdoorRunService(OutdoorRunService outdoorRunService);
}
