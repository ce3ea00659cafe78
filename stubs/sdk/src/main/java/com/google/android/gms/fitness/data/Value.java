// Stand-in for play-services-fitness Value: one field's value in a data point.
package com.google.android.gms.fitness.data;

/**
 * Has no isSet, unlike the real Value, so an unset field reads as 0.
 */
public final class Value {
    private final int format;
    private final float value;
    private final boolean set;

    Value(int format, float value, boolean set) {
        this.format = format;
        this.value = value;
        this.set = set;
    }

    public int asInt() {
        if (format != Field.FORMAT_INT32) throw new IllegalStateException("Value is not in int format");
        return (int) value;
    }

    public float asFloat() {
        if (format != Field.FORMAT_FLOAT) throw new IllegalStateException("Value is not in float format");
        return value;
    }

    @Override
    public String toString() {
        return set ? (format == Field.FORMAT_INT32 ? Integer.toString((int) value) : Float.toString(value)) : "unset";
    }
}
