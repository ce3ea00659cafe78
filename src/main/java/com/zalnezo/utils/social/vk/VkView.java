package com.zalnezo.utils.social.vk;

import android.app.Activity;

import com.zenderio.toolbox.SocialLogin.SocialView;

import org.jetbrains.annotations.Nullable;

/**
 * Extends SocialView with an Activity getter whose result may be null.
 */
public interface VkView extends SocialView {
    @Nullable
    Activity getVkActivity();
}
