/*
 * Sets the toolbar field on a LicensesFragment instance that already exists, for Dagger member
 * injection. Each injectMembers call takes one CustomToolbarInteractions from the provider and
 * passes it to the static setter.
 */
package com.zalnezo.ui.license;

import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbarInteractions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LicensesFragment_MembersInjector implements MembersInjector<LicensesFragment> {
  private final Provider<CustomToolbarInteractions> toolbarProvider;

  public LicensesFragment_MembersInjector(Provider<CustomToolbarInteractions> toolbarProvider) {
    this.toolbarProvider = toolbarProvider;
  }

  @Override
  public void injectMembers(LicensesFragment instance) {
    injectToolbar(instance, toolbarProvider.get());
  }

  /**
   * This static setter lets a component assign the field directly, with no provider. It writes the
   * reference exactly as given and does no null check.
   */
  public static void injectToolbar(LicensesFragment instance, CustomToolbarInteractions toolbar) {
    instance.toolbar = toolbar;
  }
}
