/*
 * Dagger subcomponent used to inject a DeleteAccountActivity; with no modules listed, any
 * dependency it needs must already be bound in the parent component or the graph fails to compile.
 */
package com.zalnezo.di;

import com.zalnezo.ui.profile.settings.section.delete_account.DeleteAccountActivity;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ActivityBuilder_BindDeleteAccountActivity$DeleteAccountActivitySubcomponent extends AndroidInjector<DeleteAccountActivity> {
  @Subcomponent.Factory
  public interface Factory extends AndroidInjector.Factory<DeleteAccountActivity> {
    @Override
    AndroidInjector<DeleteAccountActivity> create(@BindsInstance DeleteAccountActivity instance);
  }
}
