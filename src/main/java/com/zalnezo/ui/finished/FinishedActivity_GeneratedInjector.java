/*
 * Declares a single method that takes a FinishedActivity to be injected.
 */
package com.zalnezo.ui.finished;

public interface FinishedActivity_GeneratedInjector {
    void injectFinishedActivity(FinishedActivity finishedActivity);
}
