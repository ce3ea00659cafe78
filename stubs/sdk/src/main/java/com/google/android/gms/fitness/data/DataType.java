// Stand-in for play-services-fitness DataType: the types the app writes and listens to, with their fields and scopes.
package com.google.android.gms.fitness.data;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.Fitness;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Only these five types exist in this stub, while the public class defines many more, such as
 * TYPE_WEIGHT and TYPE_SPEED.
 */
public final class DataType {
    public static final DataType TYPE_STEP_COUNT_DELTA = new DataType("com.google.step_count.delta",
            Fitness.SCOPE_ACTIVITY_READ_WRITE, Field.FIELD_STEPS);
    public static final DataType TYPE_CALORIES_EXPENDED = new DataType("com.google.calories.expended",
            Fitness.SCOPE_ACTIVITY_READ_WRITE, Field.FIELD_CALORIES);
    public static final DataType TYPE_DISTANCE_DELTA = new DataType("com.google.distance.delta",
            Fitness.SCOPE_LOCATION_READ_WRITE, Field.FIELD_DISTANCE);
    public static final DataType TYPE_HEART_RATE_BPM = new DataType("com.google.heart_rate.bpm",
            Fitness.SCOPE_BODY_READ_WRITE, Field.FIELD_BPM);
    public static final DataType TYPE_LOCATION_SAMPLE = new DataType("com.google.location.sample",
            Fitness.SCOPE_LOCATION_READ_WRITE,
            Field.FIELD_LATITUDE, Field.FIELD_LONGITUDE, Field.FIELD_ACCURACY, Field.FIELD_ALTITUDE);
    public static final DataType AGGREGATE_STEP_COUNT_DELTA = TYPE_STEP_COUNT_DELTA;

    private final String name;
    private final Scope scope;
    private final List<Field> fields;

    private DataType(String name, Scope scope, Field... fields) {
        this.name = name;
        this.scope = scope;
        this.fields = Collections.unmodifiableList(Arrays.asList(fields));
    }

    public String getName() {
        return name;
    }

    public List<Field> getFields() {
        return fields;
    }

    public int indexOf(Field field) {
        int index = fields.indexOf(field);
        if (index < 0) throw new IllegalArgumentException(field + " is not a field of " + name);
        return index;
    }

    public Scope getWriteScope() {
        return scope;
    }

    @Override
    public String toString() {
        return name;
    }
}
