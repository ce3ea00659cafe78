/*
 * Callbacks from home sections to open search and explore, a whole section, a trainer or a single
 * opportunity. A plain container click is a no-op unless an implementer overrides it.
 */
package com.zalnezo.ui.home.start.elements;

import com.zenderio.toolkit.kotlin.GlobalListItemListener;
import com.zalnezo.data.opportunities.models.OpportunityDataInterface;

import java.util.List;

public interface HomeSectionClickListener extends GlobalListItemListener<HomeSectionContainer> {
  @Override
  default void onListItemClick(HomeSectionContainer container) {
    HomeSectionClickListener$_CC.$default$onListItemClick(this, container);
  }

  void openSearchAndExplore();

  void openOpportunitySection(HomeSectionContainerData item);

  void openTrainer(OpportunityDataInterface opportunity);

  /**
   * Receives the selected opportunity together with an untyped List, whose elements the signature
   * does not constrain.
   */
  void openOpportunity(OpportunityDataInterface opportunity, List opportunities);
}
