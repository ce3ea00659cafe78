/*
 * Declares one void method that receives a ConsentActivity so its implementor can inject that
 * activity's members.
 */
package com.zalnezo.ui.consents;

public interface ConsentActivity_GeneratedInjector {
  void injectConsentActivity(ConsentActivity consentActivity);
}
