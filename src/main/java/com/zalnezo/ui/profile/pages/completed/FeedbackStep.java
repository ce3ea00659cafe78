/*
 * Three constants in fixed order, Intro, Rating, Feedback; getEntries returns one EnumEntries list
 * built once from values(), keeping that order.
 */
package com.zalnezo.ui.profile.pages.completed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FeedbackStep {
  Intro, Rating, Feedback;

  private static final EnumEntries<FeedbackStep> $ENTRIES = EnumEntriesKt.enumEntries(values());

  @NotNull
  public static EnumEntries<FeedbackStep> getEntries() {
    return $ENTRIES;
  }
}
