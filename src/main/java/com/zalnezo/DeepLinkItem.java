/*
 * Marker for deep-link items that adds nothing beyond Android's Parcelable contract.
 */
package com.zalnezo;

import android.os.Parcelable;

public interface DeepLinkItem extends Parcelable {
}
