/*
 * Registers the app's Glide configuration through an empty AppGlideModule subclass marked with
 * @GlideModule.
 */
package com.zalnezo.utils

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class DefaultAppGlideModule : AppGlideModule()
