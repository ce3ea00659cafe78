// Stand-in for play-services-fitness SensorsClient: hands the data points it is given to the registered listeners.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.request.OnDataPointListener;
import com.google.android.gms.fitness.request.SensorRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SensorsClient {
    private final Map<OnDataPointListener, SensorRequest> listeners;

    SensorsClient(Map<OnDataPointListener, SensorRequest> listeners) {
        this.listeners = listeners;
    }

    /**
     * Only stores the listener against its request and starts no sensor, unlike the real client,
     * so points reach listeners only when deliver is called.
     */
    public Task<Void> add(SensorRequest request, OnDataPointListener listener) {
        synchronized (listeners) {
            listeners.put(listener, request);
        }
        return Tasks.forResult(null);
    }

    public Task<Boolean> remove(OnDataPointListener listener) {
        synchronized (listeners) {
            return Tasks.forResult(listeners.remove(listener) != null);
        }
    }

    /** The sensor side (stand-in feed): delivers a point to each listener registered for its data type. */
    public void deliver(DataPoint dataPoint) {
        List<OnDataPointListener> targets = new ArrayList<>();
        synchronized (listeners) {
            for (Map.Entry<OnDataPointListener, SensorRequest> entry : listeners.entrySet()) {
                if (entry.getValue().getDataType().equals(dataPoint.getDataType())) {
                    targets.add(entry.getKey());
                }
            }
        }
        for (OnDataPointListener listener : targets) {
            listener.onDataPoint(dataPoint);
        }
    }
}
