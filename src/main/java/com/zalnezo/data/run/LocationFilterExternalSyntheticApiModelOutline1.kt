/*
 * Declares an empty abstract class with no members or behavior.
 */
package com.zalnezo.data.run

abstract class `LocationFilter$$ExternalSyntheticApiModelOutline1`
