/*
 * Declares the root application component, whose @Singleton bindings live as long as the
 * application object it injects. It implements builder entry points for the retained and service
 * components, which are the two children it installs builder modules for. It also implements an
 * analytics entry point and the fragment-context flag entry point, letting code outside injection
 * pull those objects out.
 */
package com.zalnezo;

import dagger.Component;
import javax.inject.Singleton;

import com.zalnezo.di.AnalyticsEntrypoint;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

@Component(
    modules = {
        dagger.hilt.android.internal.modules.ApplicationContextModule.class,
        dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
        PumaTracApplication_HiltComponents$ActivityRetainedCBuilderModule.class,
        PumaTracApplication_HiltComponents$ServiceCBuilderModule.class,
        com.zalnezo.di.ApplicationModule.class,
        com.zalnezo.di.DelegateModule.class,
        com.zalnezo.di.INetworkModule.class,
        com.zalnezo.di.LocationProviderModule.class,
        com.zalnezo.di.MusicModule.class,
        com.zalnezo.di.NetworkModule.class,
        com.zalnezo.di.PhoneModuleRun.class,
        com.zalnezo.di.PhoneSpecificModule.class,
        com.zalnezo.di.PreferenceModule.class,
        com.zalnezo.di.RoomModule.class
    }
)
@Singleton
public abstract class PumaTracApplication_HiltComponents$SingletonC implements PumaTracApplication_GeneratedInjector,
    AnalyticsEntrypoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    GeneratedComponent {
}
