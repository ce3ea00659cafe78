package com.zenderio.toolkit.kotlin.UI.RecyclerView

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType

/** The loading row's item; ToolkitRvLoadingProgressDelegate shows it. */
class ToolkitLoadingModel : ItemViewType
