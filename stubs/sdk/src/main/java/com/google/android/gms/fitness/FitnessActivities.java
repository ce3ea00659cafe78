// Stand-in for play-services-fitness FitnessActivities: the activity names the app sets on sessions.
package com.google.android.gms.fitness;

public final class FitnessActivities {
    public static final String RUNNING = "running";
    public static final String RUNNING_TREADMILL = "running.treadmill";
    public static final String INTERVAL_TRAINING = "interval_training";

    private FitnessActivities() {
    }
}
