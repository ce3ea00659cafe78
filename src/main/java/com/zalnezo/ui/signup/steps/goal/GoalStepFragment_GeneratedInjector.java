/*
 * Declares one method that takes a GoalStepFragment so that its injectable members can be filled
 * in.
 */
package com.zalnezo.ui.signup.steps.goal;

public interface GoalStepFragment_GeneratedInjector {
  void injectGoalStepFragment(GoalStepFragment goalstepfragment);
}
