/*
 * Declares the single method a component calls to inject the members of a LoginStartActivity.
 */
package com.zalnezo.ui.login;

public interface LoginStartActivity_GeneratedInjector {
  void injectLoginStartActivity(LoginStartActivity loginStartActivity);
}
