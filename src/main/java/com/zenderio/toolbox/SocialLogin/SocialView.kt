/*
 * Requires each implementer to supply a Retrofit instance as socialRetrofit.
 */
package com.zenderio.toolbox.SocialLogin

import retrofit2.Retrofit

interface SocialView {
    val socialRetrofit: Retrofit
}
