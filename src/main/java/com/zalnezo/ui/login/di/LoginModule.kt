/*
 * Activity-scoped Hilt module that hands out the login start activity itself wherever a VkView is
 * requested, so that activity must implement VkView.
 */
package com.zalnezo.ui.login.di

import com.zalnezo.ui.login.LoginStartActivity
import com.zalnezo.utils.social.vk.VkView

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.Provides

@Module
@InstallIn(ActivityComponent::class)
class LoginModule {

    @Provides
    fun provideVkView(loginStartActivity: LoginStartActivity): VkView = loginStartActivity
}
