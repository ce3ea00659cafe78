/*
 * Provides the constant true through a static Dagger provider, and the private constructor blocks
 * any instances of this module.
 */
package com.zalnezo.ui.forgotpassword;

import dagger.Provides;

public final class ForgotPasswordViewModel_HiltModules$KeyModule {
    private ForgotPasswordViewModel_HiltModules$KeyModule() {
    }

    @Provides
    public static boolean provide() {
        return true;
    }
}
