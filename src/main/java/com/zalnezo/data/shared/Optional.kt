package com.zalnezo.data.shared

import java.util.Objects

/**
 * Class that behaves like java 8's Optional. It can contain a non-null value or can be empty.
 *
 * @param T the type of the value stored in the Optional.
 */
class Optional<T> {

    /**
     * Null only when the instance came from empty().
     */
    val value: T?

    /**
     * Simple interface used by the ifPresent method.
     *
     * @param T the type of the value stored in the Optional.
     */
    interface Action<T> {
        fun apply(value: T)
    }

    /**
     * Both constructors are private, so instances come only from empty() and of().
     */
    private constructor() {
        this.value = null
    }

    private constructor(value: T) {
        // Fails with NullPointerException so that of() never yields an empty Optional.
        Objects.requireNonNull(value)
        this.value = value
    }

    /**
     * Applies the specified action if the Optional has a value.
     *
     * @param action the action to apply if the Optional has a value.
     */
    fun ifPresent(action: Action<T>) {
        // value is a read-only property, so this check smart-casts it to non-null for apply.
        if (value != null) {
            action.apply(value)
        }
    }

    companion object {

        /**
         * Returns an empty Optional.
         *
         * @return Optional that has a null value.
         */
        fun <T> empty(): Optional<T> {
            return Optional()
        }

        /**
         * Returns an Optional that holds the provided value.
         *
         * @param value the value the Optional will contain.
         * @param T the type of the value stored in the Optional.
         * @return an Optional with the provided value.
         * @throws NullPointerException if the value is null.
         */
        fun <T> of(value: T): Optional<T> {
            return Optional(value)
        }
    }

}
