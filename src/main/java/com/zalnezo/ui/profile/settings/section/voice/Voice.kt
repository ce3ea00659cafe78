/*
 * Wraps a voice configuration as a list row that can be marked selected.
 */
package com.zalnezo.ui.profile.settings.section.voice

import com.zalnezo.data.voice.VoiceConfiguration
import com.zalnezo.ui.shared.list.SelectableItem

data class Voice(
        val voiceConfiguration: VoiceConfiguration,
        override var description: String? = null,
    ) : SelectableItem {
        /**
         * Properties declared in the body are left out of the data class's equals, hashCode and
         * copy.
         */
        override var name: String? = voiceConfiguration.voiceName
        override var selected: Boolean = false
    }
