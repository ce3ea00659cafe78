package com.zalnezo;

import dagger.BindsInstance;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Parent of ActivityC. It outlives configuration changes, so its scoped objects survive a rotation
 * that recreates the activity. ActivityComponentBuilderEntryPoint is how each new ActivityC is
 * built from it.
 */
public abstract class PumaTracApplication_HiltComponents$ActivityRetainedC implements ActivityRetainedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint,
    GeneratedComponent {
  /**
   * Builder takes the SavedStateHandleHolder, which is supplied per activity.
   */
  interface Builder extends ActivityRetainedComponentBuilder {
    /**
     * Bound as an instance so retained-scope bindings can reach the holder's SavedStateHandle.
     */
    @Override
    ActivityRetainedComponentBuilder savedStateHandleHolder(@BindsInstance SavedStateHandleHolder savedStateHandleHolder);
  }
}
