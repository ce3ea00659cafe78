/*
 * Supplies a VkView by delegating to LoginModule.provideVkView, using the activity taken from its
 * provider on each get(). The result passes through Preconditions.checkNotNullFromProvides, so a
 * null from the module throws an exception instead of reaching an injection site.
 */
package com.zalnezo.ui.login.di;

import com.zalnezo.ui.login.LoginStartActivity;
import com.zalnezo.utils.social.vk.VkView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideVkViewFactory implements Factory<VkView> {
  /**
   * Holds the module instance whose provideVkView method builds the view; it is kept as given and
   * reused by every call.
   */
  private final LoginModule module;
  private final Provider<LoginStartActivity> loginStartActivityProvider;

  public LoginModule_ProvideVkViewFactory(LoginModule module,
      Provider<LoginStartActivity> loginStartActivityProvider) {
    this.module = module;
    this.loginStartActivityProvider = loginStartActivityProvider;
  }

  @Override
  public VkView get() {
    return provideVkView(module, loginStartActivityProvider.get());
  }

  public static LoginModule_ProvideVkViewFactory create(LoginModule module,
      Provider<LoginStartActivity> loginStartActivityProvider) {
    return new LoginModule_ProvideVkViewFactory(module, loginStartActivityProvider);
  }

  public static VkView provideVkView(LoginModule instance, LoginStartActivity loginStartActivity) {
    return Preconditions.checkNotNullFromProvides(instance.provideVkView(loginStartActivity));
  }
}
