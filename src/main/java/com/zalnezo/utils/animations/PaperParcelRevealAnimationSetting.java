/*
 * Converts a RevealAnimationSetting to and from an Android Parcel as four ints: centerX, centerY,
 * width, height. The Parcel carries no field names, so writeToParcel and the Creator stay matched
 * only by sharing this order.
 */
package com.zalnezo.utils.animations;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelRevealAnimationSetting {

  /**
   * The platform calls createFromParcel to rebuild a setting from a Parcel. newArray returns an
   * array of the requested size whose slots are all null.
   */
  static final Parcelable.Creator<RevealAnimationSetting> CREATOR = new Parcelable.Creator<RevealAnimationSetting>() {
    @Override
    public RevealAnimationSetting createFromParcel(Parcel in) {
      int centerX;
      centerX = in.readInt();

      int centerY;
      centerY = in.readInt();

      int width;
      width = in.readInt();

      int height;
      height = in.readInt();

      RevealAnimationSetting instance = new RevealAnimationSetting(centerX, centerY, width, height);
      return instance;
    }

    @Override
    public RevealAnimationSetting[] newArray(int size) {
      return new RevealAnimationSetting[size];
    }
  };

  private PaperParcelRevealAnimationSetting() {
  }

  /**
   * If this write order changes without the same change in createFromParcel, the values shift
   * between fields. For example, writing width before centerY would bring the width back as
   * centerY.
   */
  static void writeToParcel(RevealAnimationSetting RevealAnimationSetting, Parcel dest,
                            int flags) {
    dest.writeInt(RevealAnimationSetting.getCenterX());
    dest.writeInt(RevealAnimationSetting.getCenterY());
    dest.writeInt(RevealAnimationSetting.getWidth());
    dest.writeInt(RevealAnimationSetting.getHeight());
  }
}
