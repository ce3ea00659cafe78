package com.zalnezo;

import androidx.lifecycle.SavedStateHandle;

import dagger.BindsInstance;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class PumaTracApplication_HiltComponents$ViewModelC implements ViewModelComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    GeneratedComponent {
  /**
   * Builder needs both instances set before build().
   */
  interface Builder extends ViewModelComponentBuilder {
    /**
     * Binds the model's own SavedStateHandle, which is separate for each ViewModel.
     */
    @Override
    ViewModelComponentBuilder savedStateHandle(@BindsInstance SavedStateHandle savedStateHandle);

    /**
     * Binds the lifecycle that ends when the ViewModel is cleared, so close-on-clear hooks
     * registered in this scope run then.
     */
    @Override
    ViewModelComponentBuilder viewModelLifecycle(@BindsInstance ViewModelLifecycle viewModelLifecycle);
  }
}
