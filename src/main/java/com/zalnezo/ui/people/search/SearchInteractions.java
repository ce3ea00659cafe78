/*
 * Lets a caller register a listener taking the query String and set the query text.
 */
package com.zalnezo.ui.people.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface SearchInteractions {
  
  void setOnQueryChange(Function1<? super String, Unit> listener);
  
  void setQueryText(String text);
}
