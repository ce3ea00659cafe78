/*
 * Turns a ServiceConnection into a single callback: the default connect and disconnect methods
 * delegate to ServiceConnectionProvider$_CC, leaving implementers only onServiceDiscovered.
 */
package com.zalnezo.di;

import android.app.Service;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public interface ServiceConnectionProvider extends ServiceConnection {

    /**
     * Receives the service from a CommonBinder; not called for any other binder.
     */
    void onServiceDiscovered(Service service);

    @Override
    default void onServiceConnected(ComponentName name, IBinder service) {
        ServiceConnectionProvider$_CC.$default$onServiceConnected(this, name, service);
    }

    @Override
    default void onServiceDisconnected(ComponentName name) {
        ServiceConnectionProvider$_CC.$default$onServiceDisconnected(this, name);
    }
}
