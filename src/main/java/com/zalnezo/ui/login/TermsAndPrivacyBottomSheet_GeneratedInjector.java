/*
 * Declares the single method a component calls to inject a TermsAndPrivacyBottomSheet.
 */
package com.zalnezo.ui.login;

public interface TermsAndPrivacyBottomSheet_GeneratedInjector {
  void injectTermsAndPrivacyBottomSheet(TermsAndPrivacyBottomSheet termsAndPrivacyBottomSheet);
}
