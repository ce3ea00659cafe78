/*
 * Sets the sharedData field of a SignInFragment directly. It needs a non-null fragment and package
 * access to the field.
 */
package com.zalnezo.ui.signin;

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData;

import dagger.MembersInjector;

public abstract class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  public static void injectSharedData(SignInFragment instance, SharedData sharedData) {
    instance.sharedData = sharedData;
  }
}
