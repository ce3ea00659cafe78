package com.zenderio.toolkit.kotlin.Utils.extensions;

import android.os.Build;

public abstract class PlatformExtKt {
   public static final boolean versionOrNewer(int apiLevel) {
      return isOnVersionOrNewer(apiLevel);
   }

   private static final boolean isOnVersionOrNewer(int apiLevel) {
      // Inclusive check: if apiLevel equals the device level, the result is true.
      return Build.VERSION.SDK_INT >= apiLevel;
   }
}
