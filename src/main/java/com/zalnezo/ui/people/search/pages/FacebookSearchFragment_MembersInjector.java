/*
 * Provides only a static setter that assigns a supplied Retrofit to the fragment's retrofit field;
 * no providers are held.
 */
package com.zalnezo.ui.people.search.pages;

import dagger.MembersInjector;

import retrofit2.Retrofit;

public abstract class FacebookSearchFragment_MembersInjector implements MembersInjector<FacebookSearchFragment> {
  public static void injectRetrofit(FacebookSearchFragment instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
