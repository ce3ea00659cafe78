/*
 * Assigns the SharedData dependency straight to an OpportunityFragment field that must be
 * accessible from this package; the value is stored unchecked, even if null.
 */
package com.zalnezo.ui.opportunities.overview;

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData;

import dagger.MembersInjector;

public abstract class OpportunityFragment_MembersInjector implements MembersInjector<OpportunityFragment> {
  public static void injectSharedData(OpportunityFragment instance, SharedData sharedData) {
    instance.sharedData = sharedData;
  }
}
