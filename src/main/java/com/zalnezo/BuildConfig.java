package com.zalnezo;

import org.jetbrains.annotations.NotNull;

public final class BuildConfig {
   @NotNull
   public static final String[] supportedLocalizations;

   static {
      supportedLocalizations = new String[]{"en", "de", "fr", "pl", "es", "tr", "ru", "cs"};
   }
}
