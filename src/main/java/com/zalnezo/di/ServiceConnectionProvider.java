package com.zalnezo.di;

import android.app.Service;
import android.content.ServiceConnection;

public interface ServiceConnectionProvider extends ServiceConnection {

    /**
     * With the default onServiceConnected, this runs only when the binder is a CommonBinder.
     */
    void onServiceDiscovered(Service service);

}
