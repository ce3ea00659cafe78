/*
 * valid is true only for a non-null collection or array with elements.
 */
@file:JvmName("CollectionsExtKt")

package com.zenderio.toolkit.kotlin.Utils.extensions

fun Collection<*>?.valid(): Boolean = this != null && !this.isEmpty()

fun Array<*>?.valid(): Boolean = this != null && this.size != 0
