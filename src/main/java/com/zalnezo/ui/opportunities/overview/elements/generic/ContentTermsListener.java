/*
 * List-item listener for a terms item that reports each change to its checked state as a boolean.
 */
package com.zalnezo.ui.opportunities.overview.elements.generic;

import com.zenderio.toolkit.kotlin.GlobalListItemListener;

public interface ContentTermsListener extends GlobalListItemListener<ContentCardTermsItem> {
    public void onTermsCheckChange(boolean checked);
}
