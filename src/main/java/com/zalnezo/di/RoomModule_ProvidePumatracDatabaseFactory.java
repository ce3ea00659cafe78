/*
 * Obtains the PumatracDatabase from RoomModule given an Android Context; it is the input the DAO
 * providers take, and a null result throws.
 */
package com.zalnezo.di;

import android.content.Context;

import com.zalnezo.data.database.PumatracDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class RoomModule_ProvidePumatracDatabaseFactory implements Provider {
  public static PumatracDatabase providePumatracDatabase(RoomModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePumatracDatabase(context));
  }
}
