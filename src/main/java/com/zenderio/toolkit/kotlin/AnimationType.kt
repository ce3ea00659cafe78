package com.zenderio.toolkit.kotlin

/** The four fragment-transaction animations (0 means none), in setCustomAnimations order. */
interface AnimationType {
    val animIn: Int
    val animOut: Int
    val animInPop: Int
    val animOutPop: Int
}
