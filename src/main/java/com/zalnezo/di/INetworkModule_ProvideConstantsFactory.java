/*
 * Supplies the Constants object by delegating to the network module; a null result throws a
 * NullPointerException.
 */
package com.zalnezo.di;

import android.content.Context;

import com.zenderio.toolkit.kotlin.Global.Constants;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class INetworkModule_ProvideConstantsFactory implements Provider<Constants> {
  /**
   * The Context is passed unchanged to the module.
   */
  public static Constants provideConstants(INetworkModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideConstants(context));
  }
}
