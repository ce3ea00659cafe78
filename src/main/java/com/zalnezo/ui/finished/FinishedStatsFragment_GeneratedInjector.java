/*
 * Declares a single method that takes a FinishedStatsFragment to be injected.
 */
package com.zalnezo.ui.finished;

public interface FinishedStatsFragment_GeneratedInjector {
    void injectFinishedStatsFragment(FinishedStatsFragment finishedStatsFragment);
}
