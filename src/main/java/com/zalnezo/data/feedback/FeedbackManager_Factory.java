/*
 * Builds FeedbackManager instances for the dependency graph. get takes a SharedData and then a
 * Context from the two stored providers and passes them to newInstance, so each call yields a new
 * manager unless a caller caches it.
 */
package com.zalnezo.data.feedback;

import android.content.Context;

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData;

import dagger.internal.Provider;

public final class FeedbackManager_Factory implements Provider<FeedbackManager> {
  private final Provider<SharedData> sharedDataProvider;

  private final Provider<Context> contextProvider;

  private FeedbackManager_Factory(Provider<SharedData> sharedDataProvider,
      Provider<Context> contextProvider) {
    this.sharedDataProvider = sharedDataProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FeedbackManager get() {
    // Both providers are asked again on every call, and nothing is remembered here.
    return newInstance(sharedDataProvider.get(), contextProvider.get());
  }

  public static FeedbackManager_Factory create(Provider<SharedData> sharedDataProvider,
      Provider<Context> contextProvider) {
    return new FeedbackManager_Factory(sharedDataProvider, contextProvider);
  }

  public static FeedbackManager newInstance(SharedData sharedData, Context context) {
    return new FeedbackManager(sharedData, context);
  }
}
