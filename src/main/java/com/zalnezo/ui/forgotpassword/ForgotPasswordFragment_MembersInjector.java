/*
 * Sets a fragment's sharedData field through a static helper that the abstract class holds.
 */
package com.zalnezo.ui.forgotpassword;

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData;

import dagger.MembersInjector;

public abstract class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
    /**
     * The value is assigned directly, so null replaces any earlier value.
     */
    public static void injectSharedData(ForgotPasswordFragment forgotPasswordFragment, SharedData sharedData) {
        forgotPasswordFragment.sharedData = sharedData;
    }
}
