/*
 * Empty Dagger module; no bindings or provider methods are declared.
 */
package com.zalnezo.ui.opportunities.overview;

@dagger.Module
public abstract class OpportunityFragmentProvider {
}
