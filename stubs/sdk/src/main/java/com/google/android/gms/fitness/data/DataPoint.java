// Stand-in for play-services-fitness DataPoint: field values of one data type at a time or over an interval.
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

public final class DataPoint {
    private final DataSource dataSource;
    private final Value[] values;
    private final long startNanos;
    private final long endNanos;

    private DataPoint(DataSource dataSource, Value[] values, long startNanos, long endNanos) {
        this.dataSource = dataSource;
        this.values = values;
        this.startNanos = startNanos;
        this.endNanos = endNanos;
    }

    public static Builder builder(DataSource dataSource) {
        return new Builder(dataSource);
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public DataType getDataType() {
        return dataSource.getDataType();
    }

    public Value getValue(Field field) {
        return values[getDataType().indexOf(field)];
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startNanos, TimeUnit.NANOSECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endNanos, TimeUnit.NANOSECONDS);
    }

    public long getTimestamp(TimeUnit unit) {
        return getEndTime(unit);
    }

    public static final class Builder {
        private final DataSource dataSource;
        private final Value[] values;
        private long startNanos;
        private long endNanos;

        private Builder(DataSource dataSource) {
            this.dataSource = dataSource;
            values = new Value[dataSource.getDataType().getFields().size()];
            for (int i = 0; i < values.length; i++) {
                values[i] = new Value(dataSource.getDataType().getFields().get(i).getFormat(), 0f, false);
            }
        }

        /**
         * Stores the number under the field's own format, so an int set on a float field reads
         * back through asFloat; the real Value rejects an int for a field not in int32 format, and
         * a float for one not in float format.
         */
        public Builder setField(Field field, int value) {
            values[dataSource.getDataType().indexOf(field)] = new Value(field.getFormat(), value, true);
            return this;
        }

        public Builder setField(Field field, float value) {
            values[dataSource.getDataType().indexOf(field)] = new Value(field.getFormat(), value, true);
            return this;
        }

        public Builder setTimeInterval(long startTime, long endTime, TimeUnit unit) {
            startNanos = unit.toNanos(startTime);
            endNanos = unit.toNanos(endTime);
            return this;
        }

        public Builder setTimestamp(long timestamp, TimeUnit unit) {
            startNanos = unit.toNanos(timestamp);
            endNanos = startNanos;
            return this;
        }

        public DataPoint build() {
            return new DataPoint(dataSource, values.clone(), startNanos, endNanos);
        }
    }
}
