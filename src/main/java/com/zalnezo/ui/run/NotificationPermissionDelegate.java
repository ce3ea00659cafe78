/*
 * Starts a permission request and passes the Boolean outcome to the given callback.
 */
package com.zalnezo.ui.run;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface NotificationPermissionDelegate {
   void requestPermission(Function1<? super Boolean, Unit> callback);
}
