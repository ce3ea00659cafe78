/*
 * Exposes the Android Service that an implementer is bound to, so callers can reach it.
 */
package com.zalnezo.di;

import android.app.Service;

public interface CommonBinder {

	Service getService();

}
