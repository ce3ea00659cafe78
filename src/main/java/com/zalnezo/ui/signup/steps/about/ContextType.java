/*
 * Enumerates four context values and exposes them as a Kotlin EnumEntries list built once from
 * values(), in declaration order.
 */
package com.zalnezo.ui.signup.steps.about;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ContextType {
  SIGN_UP,
  SETTINGS,
  COMPLETE_PROFILE,
  COMPLETE_REQUIRED_PROFILE;

  /**
   * Returns true for SIGN_UP and COMPLETE_REQUIRED_PROFILE; SETTINGS and COMPLETE_PROFILE return
   * false.
   */
  public final boolean isSignUpOrCompleteRequired() {
    return this == SIGN_UP || this == COMPLETE_REQUIRED_PROFILE;
  }

  @NotNull
  public static EnumEntries<ContextType> getEntries() {
    return $ENTRIES;
  }

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
