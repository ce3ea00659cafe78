// Stand-in for play-services-fitness SensorRequest: which data type a sensor listener wants, and how often.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.concurrent.TimeUnit;

/**
 * Keeps the accuracy mode and sampling rate, but nothing reads them, so delivery here ignores the
 * rate the real request asks the sensor for.
 */
public final class SensorRequest {
    private final DataType dataType;
    private final int accuracyMode;
    private final long samplingRateMicros;

    private SensorRequest(Builder builder) {
        dataType = builder.dataType;
        accuracyMode = builder.accuracyMode;
        samplingRateMicros = builder.samplingRateMicros;
    }

    public DataType getDataType() {
        return dataType;
    }

    public static final class Builder {
        private DataType dataType;
        private int accuracyMode = 2;
        private long samplingRateMicros = -1;

        public Builder setDataType(DataType dataType) {
            this.dataType = dataType;
            return this;
        }

        public Builder setAccuracyMode(int accuracyMode) {
            this.accuracyMode = accuracyMode;
            return this;
        }

        public Builder setSamplingRate(long interval, TimeUnit unit) {
            samplingRateMicros = unit.toMicros(interval);
            return this;
        }

        public SensorRequest build() {
            if (dataType == null) throw new IllegalStateException("Must call setDataType");
            return new SensorRequest(this);
        }
    }
}
