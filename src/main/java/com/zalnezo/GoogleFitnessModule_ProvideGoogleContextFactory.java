package com.zalnezo;

import com.zalnezo.ui.PlaygroundActivity;
import com.zenderio.toolkit.kotlin.UI.BaseClasses.BaseActivity;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class GoogleFitnessModule_ProvideGoogleContextFactory implements Provider<BaseActivity> {
  public static BaseActivity provideGoogleContext(GoogleFitnessModule instance, PlaygroundActivity playgroundActivity) {
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleContext(playgroundActivity));
  }
}
