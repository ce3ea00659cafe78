package com.zalnezo.di;

import android.app.Application;

import com.zalnezo.PumaTracApplication;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

import org.jetbrains.annotations.NotNull;

/**
 * This is the root graph. A type bound in two of these modules is a duplicate binding and fails
 * the build.
 */
@Component(modules = {
    AndroidInjectionModule.class,
    ApplicationModule.class,
    ActivityBuilder.class,
    NetworkModule.class,
    PreferenceModule.class,
    RoomModule.class,
    MusicModule.class,
    PhoneSpecificModule.class
})
public interface AppApplicationComponent {

    /**
     * Injects the dependencies of the application.
     */
    void inject(@NotNull PumaTracApplication application);

    // application() must be called before build(), because the instance it passes also backs the
    // Context binding.
    @Component.Builder
    interface Builder {

        /**
         * Seeds the state of this builder with the application instance.
         * @param application application context
         */
        @BindsInstance
        @NotNull
        Builder application(@NotNull Application application);

        /**
         * Builds a new {@link AppApplicationComponent} with the current state of this builder.
         */
        @NotNull
        AppApplicationComponent build();
    }
}
