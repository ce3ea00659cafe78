/*
 * Marker type that makes settings rows toolkit ItemViewTypes without adding any members.
 */
package com.zalnezo.data.settings

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType

interface SettingInterface : ItemViewType
