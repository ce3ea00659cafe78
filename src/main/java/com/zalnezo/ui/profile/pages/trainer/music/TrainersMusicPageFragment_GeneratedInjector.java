/*
 * Declares the one method through which Dagger injects a TrainersMusicPageFragment.
 */
package com.zalnezo.ui.profile.pages.trainer.music;

public interface TrainersMusicPageFragment_GeneratedInjector {
  void injectTrainersMusicPageFragment(TrainersMusicPageFragment trainersMusicPageFragment);
}
