/*
 * Contract for driving a query input: register a callback that receives each changed query string,
 * and set the hint and the shown text.
 */
package com.zalnezo.ui.opportunities.browse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface BrowseInteractions {
    public void setOnQueryChange(Function1<? super String, Unit> onQueryChange);

    public void setQueryHint(String queryHint);

    public void setQueryText(String query);
}
