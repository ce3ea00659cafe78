/*
 * Stores the fully qualified DeleteAccountViewModel class name in a public static string for the
 * key module.
 */
package com.zalnezo.ui.profile.settings.section.delete_account;

public final class DeleteAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnezo.ui.profile.settings.section.delete_account.DeleteAccountViewModel";
}
