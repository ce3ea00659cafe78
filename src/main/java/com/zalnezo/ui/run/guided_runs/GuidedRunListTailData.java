/*
 * Stateless ItemViewType with no fields, so every instance carries identical content.
 */
package com.zalnezo.ui.run.guided_runs;

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType;

public final class GuidedRunListTailData implements ItemViewType {
}
