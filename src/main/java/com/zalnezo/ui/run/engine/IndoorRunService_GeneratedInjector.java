/*
 * Declares one hook that fills an IndoorRunService instance's injected members.
 */
package com.zalnezo.ui.run.engine;

public interface IndoorRunService_GeneratedInjector {
  void injectIndoorRunService(IndoorRunService indoorRunService);
}
