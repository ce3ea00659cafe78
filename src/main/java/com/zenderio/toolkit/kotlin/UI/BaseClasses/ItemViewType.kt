package com.zenderio.toolkit.kotlin.UI.BaseClasses

/** Marks the data classes that list items and adapter delegates show. */
interface ItemViewType
