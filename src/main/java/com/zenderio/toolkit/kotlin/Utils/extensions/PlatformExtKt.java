package com.zenderio.toolkit.kotlin.Utils.extensions;

import android.os.Build;

public abstract class PlatformExtKt {
   public static final boolean versionOrNewer(int other) {
      return isOnVersionOrNewer(other);
   }

   private static final boolean isOnVersionOrNewer(int other) {
      // Inclusive check: if other equals the device level, the result is true.
      return Build.VERSION.SDK_INT >= other;
   }
}
