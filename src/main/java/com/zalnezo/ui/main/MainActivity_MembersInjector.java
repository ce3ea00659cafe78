/*
 * Copies a SharedData object into the sharedData field of a MainActivity, the same way the
 * HomeLandingFragment setter works.
 */
package com.zalnezo.ui.main;

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData;

import dagger.MembersInjector;

public abstract class MainActivity_MembersInjector implements MembersInjector {
  public static void injectSharedData(MainActivity instance, SharedData sharedData) {
    instance.sharedData = sharedData;
  }
}
