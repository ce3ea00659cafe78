/*
 * Declares a Dagger subcomponent that injects members into a ProfileAchievementsPageFragment. Its
 * Factory follows dagger.android's AndroidInjector.Factory and builds an injector for the fragment
 * passed to create.
 */
package com.zalnezo.ui.profile.types;

import com.zalnezo.ui.profile.pages.achievements.ProfileAchievementsPageFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ProfileFragmentProvider_BindProfileAchievementsPageFragment$ProfileAchievementsPageFragmentSubcomponent extends AndroidInjector<ProfileAchievementsPageFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ProfileAchievementsPageFragment> {
    }
}
