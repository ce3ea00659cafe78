package com.zalnezo;

import com.zalnezo.di.AnalyticsEntrypoint;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Root component that lives as long as the application. The two builder entry points make it the
 * parent of ActivityRetainedC and ServiceC. Singleton bindings are shared by every activity,
 * fragment, service and ViewModel below it.
 */
public abstract class PumaTracApplication_HiltComponents$SingletonC implements PumaTracApplication_GeneratedInjector,
    AnalyticsEntrypoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    GeneratedComponent {
}
