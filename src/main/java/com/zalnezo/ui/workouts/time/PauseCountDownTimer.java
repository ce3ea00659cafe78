/*
 * Wraps Android's CountDownTimer so a countdown can be paused, resumed and shifted forward or
 * back. A CountDownTimer's length is fixed once it is built, so start, forwardTime and rewindTime
 * each build a new one from remainingTime, and every tick keeps that field current. Subclasses
 * supply onTick and onFinish, and the optional listener fields run just before them. isPaused
 * decides whether a rebuilt timer starts at once or waits for start().
 */
package com.zalnezo.ui.workouts.time;

import android.os.CountDownTimer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class PauseCountDownTimer {

    //The time to count down
    //Final time to count to
    private final long duration;
    //Interval in milliseconds between tic intervals
    private final long interval;

    //Time left until the timer finishes
    private long remainingTime;

    /**
     * Null until the first start or time shift, and null again after cancel.
     */
    private CountDownTimer countDownTimer;

    /**
     * Optional listeners called ahead of the abstract hooks; cancel sets both to null.
     */
    private Function0 onFinish;
    private Function1 onTick;
    /**
     * Starts true so that the first start() builds and runs a timer.
     */
    private boolean isPaused;


    public PauseCountDownTimer(long duration, long interval) {
        this.duration = duration;
        this.interval = interval;
        this.isPaused = true;

        this.remainingTime = duration;
    }


    public abstract void onFinish();
    public abstract void onTick(long millisUntilFinished);

    protected final  long getDuration(){
        return  duration;
    }

    public final long getRemainingTime() {
        return remainingTime;
    }

    public final void setRemainingTime(long remainingTime) {
        this.remainingTime = remainingTime;
    }



    /**
     * isPaused is not changed here, so a cancel while running leaves the object marked as running.
     */
    public final void cancel(){
        if(this.countDownTimer == null){
            //Do nothing
        }else if(this.countDownTimer != null){
            this.countDownTimer.cancel();
        }

        this.remainingTime = 0L;
        this.countDownTimer = null;
        this.onTick = null;
        this.onFinish = null;
    }


    public final void forwardTime(long timeInMilliSeconds) {
        if(countDownTimer == null){
            //Do nothing
        }else if(countDownTimer != null){
            countDownTimer.cancel();
        }

        // Example: with remaining 30000 and a forward of 10000 the result is 20000; a forward of
        // 40000 is clamped to 0.
        remainingTime = kotlin.ranges.RangesKt.coerceIn(remainingTime - timeInMilliSeconds, 0, duration);
        // The rebuilt timer only starts when not paused; a paused timer keeps the new time until
        // start().
        this.createCountDownTimer();

        if(countDownTimer == null || this.isPaused){
            //Do nothing
        }else if(countDownTimer != null){
            countDownTimer.start();
        }

    }

    public final void rewindTime(long timeInMilliSeconds) {
        if(countDownTimer == null){
            //Do nothing
        }else if(countDownTimer != null){
            countDownTimer.cancel();
        }

        // Example: with duration 60000, remaining 55000 and a rewind of 10000, the sum 65000 is
        // clamped to 60000.
        remainingTime = kotlin.ranges.RangesKt.coerceIn(remainingTime + timeInMilliSeconds, 0, duration);
        this.createCountDownTimer();

        if(countDownTimer == null || this.isPaused){
            //Do nothing
        }else if(countDownTimer != null){
            countDownTimer.start();
        }

    }



    /**
     * Acts only when paused, so repeated calls return without restarting; it resumes from the
     * value stored at the last tick.
     */
    public final synchronized PauseCountDownTimer start(){
        if(this.isPaused){
            this.createCountDownTimer();
            if(countDownTimer == null){
                //Do nothing
            }else if(countDownTimer != null){
                countDownTimer.start();
            }
            this.isPaused = false;
        }
        return this;
    }


    /**
     * The flag is set either way, so pausing twice is harmless; any exception is printed and
     * swallowed.
     */
    public final void pause(){
        try{
            //Only stop if it currently running
            if(this.isPaused == false){
                if(this.countDownTimer == null){
                    //Do nothing
                }else if(this.countDownTimer != null){
                    this.countDownTimer.cancel();
                }
            }else{
                //Do nothing
            }
            this.isPaused = true;
        }catch (Exception ex){
            ex.printStackTrace();
        }

    }



    //Internal methods

    /**
     * Create the countdown timer and set callbacks
     */
    private final void createCountDownTimer(){


        // Counts from remainingTime rather than duration, so each rebuild resumes where the last
        // tick or time shift stopped.
        this.countDownTimer = new CountDownTimer(this.remainingTime, this.interval) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Stored first so that pause, forwardTime and rewindTime work from the latest
                // value.
                setRemainingTime(millisUntilFinished);

                //Run the on tick
                if(onTick == null){
                    //Do nothing
                }else if(onTick != null){
                    onTick.invoke(millisUntilFinished);
                }


                //Run the abstract one
                PauseCountDownTimer.this.onTick(millisUntilFinished);
            }


            // remainingTime is not zeroed here and keeps the last tick's value.
            @Override
            public void onFinish() {
                //Run the on finish
                if(onFinish == null){
                    //Do nothing
                }else if(onFinish != null){
                    onFinish.invoke();
                }

                //Run the abstract one
                PauseCountDownTimer.this.onFinish();
            }
        };




    }

}
