/*
 * Declares one void method that receives a ConsentFragment so its implementor can inject that
 * fragment's members.
 */
package com.zalnezo.ui.consents;

public interface ConsentFragment_GeneratedInjector {
  void injectConsentFragment(ConsentFragment consentFragment);
}
