/*
 * Marker subtype of BaseListItemHolder that adds no members.
 */
package com.zenderio.toolkit.kotlin.UI.BaseClasses;

public interface SimpleBaseListItemHolder extends BaseListItemHolder {}
