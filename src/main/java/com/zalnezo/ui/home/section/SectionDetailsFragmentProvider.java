/*
 * Empty Dagger module; the class declares no bindings or members.
 */
package com.zalnezo.ui.home.section;

@dagger.Module
public abstract class SectionDetailsFragmentProvider {}
