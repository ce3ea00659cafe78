/*
 * Counts down on a button and closes an activity when time runs out. Each tick rebuilds the label
 * from the stored base text plus a seconds count, using a pattern from
 * CountdownActivity.decodeString. onFinish calls finish on the activity held by the listener.
 */
package com.zalnezo;

import android.os.CountDownTimer;
import android.widget.Button;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

class ButtonCountdownTimer extends CountDownTimer {
   final ButtonCountdownListener listener;
   final Button button;
   final CharSequence text;

   ButtonCountdownTimer(ButtonCountdownListener listener, long millisInFuture, long countDownInterval, Button button, CharSequence text) {
      super(millisInFuture, countDownInterval);
      this.listener = listener;
      this.button = button;
      this.text = text;
   }

   // Shows the remaining whole seconds, rounded up, next to the button text
   @Override
   public void onTick(long millisUntilFinished) {
      // For 2500 ms left, toSeconds truncates to 2 and the +1 shows 3.
      this.button.setText(String.format(Locale.getDefault(), CountdownActivity.decodeString(1677), this.text,
            Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) + 1L)));
   }

   @Override
   public void onFinish() {
      this.listener.activity.finish();
   }
}
