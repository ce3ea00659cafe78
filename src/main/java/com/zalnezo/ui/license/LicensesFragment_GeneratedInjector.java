/*
 * Declares the single method a component calls to inject the members of a LicensesFragment.
 */
package com.zalnezo.ui.license;

public interface LicensesFragment_GeneratedInjector {
  void injectLicensesFragment(LicensesFragment licensesFragment);
}
