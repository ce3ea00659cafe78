package com.zalnezo.ui.run;

/**
 * Finished and unfinished runs arrive through separate callbacks, each with a message text.
 */
public interface BackHandler {
   void onRunComplete(String message);

   void onRunIncomplete(String message);
}
