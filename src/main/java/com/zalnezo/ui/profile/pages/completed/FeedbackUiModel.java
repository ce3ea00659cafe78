/*
 * Final class with no fields or methods that serves only as an ItemViewType.
 */
package com.zalnezo.ui.profile.pages.completed;

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType;

public final class FeedbackUiModel implements ItemViewType {

}
