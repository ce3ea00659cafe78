/*
 * Two constants, FOLLOWING and FOLLOWERS; getEntries returns one EnumEntries list built once from
 * values(), so each call skips a fresh array copy and keeps declaration order.
 */
package com.zalnezo.ui.people.following;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FollowingType {
  FOLLOWING, FOLLOWERS;

  private static final EnumEntries<FollowingType> $ENTRIES = EnumEntriesKt.enumEntries(values());

  @NotNull
  public static EnumEntries<FollowingType> getEntries() {
    return $ENTRIES;
  }
}
