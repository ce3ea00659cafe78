/*
 * Calls provideCache on the given NetworkModule and passes the result through
 * checkNotNullFromProvides, which throws a NullPointerException on null.
 */
package com.zalnezo.di;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Cache;

public abstract class NetworkModule_ProvideCacheFactory implements Provider<Cache> {
  public static Cache provideCache(NetworkModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCache(context));
  }
}
