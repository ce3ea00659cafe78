/*
 * Declares the injection entry point that fills a PlaygroundActivity's dependencies.
 */
package com.zalnezo.ui;

public interface PlaygroundActivity_GeneratedInjector {
  void injectPlaygroundActivity(PlaygroundActivity playgroundActivity);
}
