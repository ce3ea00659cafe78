/*
 * Declares the one method a Dagger/Hilt component implements to inject members into a
 * DeleteAccountActivity.
 */
package com.zalnezo.ui.profile.settings.section.delete_account;

public interface DeleteAccountActivity_GeneratedInjector {
  void injectDeleteAccountActivity(DeleteAccountActivity deleteAccountActivity);
}
