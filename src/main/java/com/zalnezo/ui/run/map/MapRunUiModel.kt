/*
 * One combined value for the run map: the user and a list of positions, as built by getUiModel.
 */
package com.zalnezo.ui.run.map

import com.zalnezo.data.run.position.Position
import com.zalnezo.data.user.model.User

data class MapRunUiModel(
    val user: User,
    val positions: List<Position>
)
