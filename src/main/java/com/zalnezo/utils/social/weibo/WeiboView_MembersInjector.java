package com.zalnezo.utils.social.weibo;

import com.squareup.moshi.Moshi;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Injects a Moshi and an OkHttpClient into a WeiboView by assigning its fields directly. Each
 * injectMembers call takes a value from each provider. The static setters let the same assignment
 * happen without providers.
 */
public final class WeiboView_MembersInjector implements MembersInjector<WeiboView> {
  private final Provider<Moshi> moshi;

  private final Provider<OkHttpClient> httpClient;

  public WeiboView_MembersInjector(Provider<Moshi> moshi, Provider<OkHttpClient> httpClient) {
    this.moshi = moshi;
    this.httpClient = httpClient;
  }

  @Override
  public void injectMembers(WeiboView instance) {
    // Moshi is injected before the HTTP client. Each provider is asked again on every call.
    injectMoshi(instance, moshi.get());
    injectHttpClient(instance, httpClient.get());
  }

  public static void injectMoshi(WeiboView instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  public static void injectHttpClient(WeiboView instance, OkHttpClient httpClient) {
    instance.httpClient = httpClient;
  }
}
