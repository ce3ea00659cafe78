/*
 * Static setters that write a GpsCheck, a SharedData and a NotificationPermissionDelegate straight
 * into the matching fields of a BaseRunCreateFragment, so those fields must be visible from this
 * package.
 */
package com.zalnezo.ui.run;

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData;
import com.zalnezo.ui.run.di.GpsCheck;

import dagger.MembersInjector;

public abstract class BaseRunCreateFragment_MembersInjector implements MembersInjector<BaseRunCreateFragment> {
  /**
   * Each setter replaces whatever the field held before, and none of them checks its argument.
   */
  public static void injectGpsCheck(BaseRunCreateFragment instance, GpsCheck gpsCheck) {
    instance.gpsCheck = gpsCheck;
  }

  public static void injectSharedData(BaseRunCreateFragment instance, SharedData sharedData) {
    instance.sharedData = sharedData;
  }

  public static void injectNotificationPermissionDelegate(BaseRunCreateFragment instance,
      NotificationPermissionDelegate notificationPermissionDelegate) {
    instance.notificationPermissionDelegate = notificationPermissionDelegate;
  }
}
