/*
 * Dagger subcomponent that injects a LoginStartActivity, adding the bindings declared in
 * LoginModule to those of the parent component.
 */
package com.zalnezo.di;

import com.zalnezo.ui.login.LoginStartActivity;
import com.zalnezo.ui.login.di.LoginModule;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * LoginModule's bindings exist only inside this subcomponent, so other injectors in the parent
 * cannot see them.
 */
@Subcomponent(
  modules = {
    LoginModule.class
  }
)
public interface ActivityBuilder_BindLoginStartActivity$LoginStartActivitySubcomponent extends AndroidInjector<LoginStartActivity> {
  @Subcomponent.Factory
  public interface Factory extends AndroidInjector.Factory<LoginStartActivity> {
    @Override
    AndroidInjector<LoginStartActivity> create(@BindsInstance LoginStartActivity instance);
  }
}
