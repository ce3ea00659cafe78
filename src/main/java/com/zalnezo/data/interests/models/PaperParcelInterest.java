/*
 * Parcels an Interest as id, name, selected flag and description, and createFromParcel reads the
 * same four values back in order.
 */
package com.zalnezo.data.interests.models;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelInterest {

  static final Parcelable.Creator<Interest> CREATOR = new Parcelable.Creator<Interest>() {
    @Override public Interest createFromParcel(Parcel in) {
      // selected=false and description=null are only temporary. The next two reads overwrite them
      // with the values writeToParcel wrote third and fourth.
      Interest interest = new Interest(
          /* id= */ STRING_ADAPTER.readFromParcel(in),
          /* name= */ STRING_ADAPTER.readFromParcel(in),
          /* selected= */ false,
          /* description= */ null
      );
      interest.setSelected(/* value= */ in.readInt() == 1);
      interest.setDescription(/* value= */ STRING_ADAPTER.readFromParcel(in));
      return interest;
    }

    @Override public Interest[] newArray(int size) {
      return new Interest[size];
    }
  };

  private PaperParcelInterest() {
  }

  static void writeToParcel(Interest interest, Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(interest.getId(), dest, flags);
    STRING_ADAPTER.writeToParcel(interest.getName(), dest, flags);
    // selected is written as 1 or 0 and decoded with == 1.
    dest.writeInt(interest.getSelected() ? 1 : 0);
    STRING_ADAPTER.writeToParcel(interest.getDescription(), dest, flags);
  }
}
