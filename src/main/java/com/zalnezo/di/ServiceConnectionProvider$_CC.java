/*
 * Static bodies for ServiceConnectionProvider's default callbacks, taking the provider as an
 * explicit receiver; connecting logs and forwards the bound service, disconnecting only logs the
 * component name.
 */
package com.zalnezo.di;

import android.content.ComponentName;
import android.os.IBinder;

import unnamed.Logger;

public abstract class ServiceConnectionProvider$_CC {
    public static void $default$onServiceConnected(ServiceConnectionProvider _this, ComponentName name, IBinder service) {
        Logger.INSTANCE.d("Service connected!");
        // Other binder types skip discovery entirely.
        if (service instanceof CommonBinder) {
            _this.onServiceDiscovered(((CommonBinder) service).getService());
        }
    }

    public static void $default$onServiceDisconnected(ServiceConnectionProvider _this, ComponentName name) {
        Logger.INSTANCE.e("Service disconnected " + name);
    }
}
