/*
 * Writes a supplied SharedData object straight into the sharedData field of a HomeLandingFragment,
 * replacing any value already held there.
 */
package com.zalnezo.ui.home.start;

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData;

import dagger.MembersInjector;

public abstract class HomeLandingFragment_MembersInjector implements MembersInjector {
  public static void injectSharedData(HomeLandingFragment instance,
      SharedData sharedData) {
    instance.sharedData = sharedData;
  }
}
