/*
 * Tells whether a run takes place outdoors or indoors.
 */
package com.zalnezo.data.run

enum class RunLocationType {
    OUTDOOR,

    INDOOR
}
