/*
 * Carries no data and only marks a list entry through ItemViewType.
 */
package com.zalnezo.ui.feed.elements;

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType;

public final class LeaderboardInstructionData implements ItemViewType {
}
