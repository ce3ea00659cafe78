/*
 * Declares a single method that takes a FinishedMapActivity to be injected.
 */
package com.zalnezo.ui.finished.map;

public interface FinishedMapActivity_GeneratedInjector {
    void injectFinishedMapActivity(FinishedMapActivity finishedMapActivity);
}
