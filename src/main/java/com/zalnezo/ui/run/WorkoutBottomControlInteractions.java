/*
 * Controls for a workout bottom bar: pause binding, the end button's click action and an intro
 * mode flag.
 */
package com.zalnezo.ui.run;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface WorkoutBottomControlInteractions {
   void onBindPauseRunState();

   void resetOnEndButtonClick();

   /**
    * The Function0 runs on an end-button click; resetOnEndButtonClick exists to undo it.
    */
   void setOnEndButtonClick(Function0<Unit> onClick);

   void setRunIntroMode(boolean enabled);
}
