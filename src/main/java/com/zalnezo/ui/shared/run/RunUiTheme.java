/*
 * Two run screen themes, each bundling drawable ids for the resume, pause and stop buttons, the
 * small music and settings buttons, and a toolbar color theme. A caller picks one constant and
 * reads its getters, so controls and toolbar are styled together from one choice.
 */
package com.zalnezo.ui.shared.run;

import com.zalnezo.R;
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbar;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum RunUiTheme {
   /**
    * Resume, pause and stop use light drawables while the music and settings icons use dark ones,
    * paired with the TRANSPARENT_WHITE toolbar.
    */
   LIGHT(R.drawable.ic_button_circle_run_resume_light, R.drawable.ic_button_circle_run_pause_light, R.drawable.ic_button_circle_run_stopp_light, R.drawable.ic_button_circle_small_music_dark, R.drawable.ic_button_circle_small_settings_dark, CustomToolbar.ToolbarColorTheme.TRANSPARENT_WHITE),
   /**
    * Mirror of LIGHT: dark control drawables, light music and settings icons, and a TRANSPARENT
    * toolbar.
    */
   DARK(R.drawable.ic_button_circle_run_resume_dark, R.drawable.ic_button_circle_run_pause_dark, R.drawable.ic_button_circle_run_stopp_dark, R.drawable.ic_button_circle_small_music_light, R.drawable.ic_button_circle_small_settings_light, CustomToolbar.ToolbarColorTheme.TRANSPARENT);

   @NotNull
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   private final int playThumbSource;
   private final int pauseThumbSource;
   private final int stopThumbSource;
   private final int musicButtonDrawable;
   private final int settingsButtonDrawable;
   @NotNull
   private final CustomToolbar.ToolbarColorTheme toolbarColorTheme;

   /**
    * Argument order must match the constants above; the five ints are all drawable ids, so
    * swapping two still compiles but shows the wrong icon.
    */
   RunUiTheme(int playThumbSource, int pauseThumbSource, int stopThumbSource, int musicButtonDrawable, int settingsButtonDrawable, @NotNull CustomToolbar.ToolbarColorTheme toolbarColorTheme) {
      this.playThumbSource = playThumbSource;
      this.pauseThumbSource = pauseThumbSource;
      this.stopThumbSource = stopThumbSource;
      this.musicButtonDrawable = musicButtonDrawable;
      this.settingsButtonDrawable = settingsButtonDrawable;
      this.toolbarColorTheme = toolbarColorTheme;
   }

   public final int getPlayThumbSource() {
      return this.playThumbSource;
   }

   public final int getPauseThumbSource() {
      return this.pauseThumbSource;
   }

   public final int getStopThumbSource() {
      return this.stopThumbSource;
   }

   public final int getMusicButtonDrawable() {
      return this.musicButtonDrawable;
   }

   public final int getSettingsButtonDrawable() {
      return this.settingsButtonDrawable;
   }

   @NotNull
   public final CustomToolbar.ToolbarColorTheme getToolbarColorTheme() {
      return this.toolbarColorTheme;
   }

   @NotNull
   public static EnumEntries<RunUiTheme> getEntries() {
      return $ENTRIES;
   }
}
