/*
 * Step counter contract with receiver registration, whose counts come through a replaying
 * BehaviorProcessor.
 */
package com.zalnezo.ui.run.engine;

import io.reactivex.processors.BehaviorProcessor;

public interface StepsCounterService {
   BehaviorProcessor<Integer> getStepUpdates();

   void registerReceiver();

   void unregisterReceiver();
}
