/*
 * Contract for reading and changing a custom toolbar's title, its start and end actions, and
 * whether the end action is enabled.
 */
package com.zalnezo.ui.shared.navigation.toolbar;

public interface CustomToolbarInteractions {
   CustomToolbar getCustomToolbar();

   String getToolbarTitle();

   void setToolbarTitle(String title);

   ToolbarAction getToolbarStartAction();

   ToolbarAction getToolbarEndAction();

   void setToolbarStartAction(ToolbarAction action);

   void setToolbarEndAction(ToolbarAction action);

   Boolean isEndActionEnabled();

   void setEndActionEnabled(Boolean enabled);
}
