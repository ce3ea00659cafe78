/*
 * Empty Dagger module with no bindings or provider methods declared.
 */
package com.zalnezo.ui.music.select;

@dagger.Module
public abstract class SelectMusicFragmentProvider {
}
