package com.zalnezo.ui.run;

/**
 * Finished and unfinished runs arrive through separate callbacks, each with the run's identifier
 * string.
 */
public interface BackHandler {
   void onRunComplete(String completedRunUuid);

   void onRunIncomplete(String runUuid);
}
