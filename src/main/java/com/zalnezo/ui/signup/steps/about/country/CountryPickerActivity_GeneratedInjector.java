/*
 * Declares one method that takes a CountryPickerActivity so that its injectable members can be
 * supplied.
 */
package com.zalnezo.ui.signup.steps.about.country;

public interface CountryPickerActivity_GeneratedInjector {
  void injectCountryPickerActivity(CountryPickerActivity countrypickeractivity);
}
