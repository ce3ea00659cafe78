package com.zenderio.toolbox.SocialLogin;

import org.jetbrains.annotations.NotNull;

import retrofit2.Retrofit;

public interface SocialView {
    /**
     * Implementations must return a non-null Retrofit instance, which callers use for social-login
     * requests.
     */
    @NotNull
    Retrofit getSocialRetrofit();
}
