/*
 * Supplies the module's BaseActivity binding for a MainActivity, delegating to
 * MainActivityModule.provideBaseActivity.
 */
package com.zalnezo.ui.main.di;

import com.zalnezo.ui.main.MainActivity;
import com.zenderio.toolkit.kotlin.UI.BaseClasses.BaseActivity;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class MainActivityModule_ProvideBaseActivityFactory implements Provider<BaseActivity> {
  public static BaseActivity provideBaseActivity(MainActivityModule instance, MainActivity activity) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null activity.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseActivity(activity));
  }
}
