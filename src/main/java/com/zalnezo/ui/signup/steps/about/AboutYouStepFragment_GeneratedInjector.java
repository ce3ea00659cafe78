/*
 * Declares one method that takes an AboutYouStepFragment so that its injectable members can be
 * supplied.
 */
package com.zalnezo.ui.signup.steps.about;

public interface AboutYouStepFragment_GeneratedInjector {
  void injectAboutYouStepFragment(AboutYouStepFragment aboutyoustepfragment);
}
