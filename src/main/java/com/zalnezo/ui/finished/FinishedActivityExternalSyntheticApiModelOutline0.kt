/*
 * Declares an empty abstract class with no members, state or behavior.
 */
package com.zalnezo.ui.finished

public abstract class FinishedActivityExternalSyntheticApiModelOutline0 {
}
