/*
 * Parcels HomeState.LANDING, which carries no data: writeToParcel writes nothing and
 * createFromParcel reads nothing and returns the shared INSTANCE. Because neither side touches the
 * parcel, anything written after this state is read back at the same position.
 */
package com.zalnezo.ui.home;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelHomeState_LANDING {
  static final Parcelable.Creator<HomeState.LANDING> CREATOR = new Parcelable.Creator<HomeState.LANDING>() {
    @Override
    public HomeState.LANDING createFromParcel(Parcel in) {
      return HomeState.LANDING.INSTANCE;
    }

    @Override
    public HomeState.LANDING[] newArray(int size) {
      return new HomeState.LANDING[size];
    }
  };

  static void writeToParcel(HomeState.LANDING data, Parcel dest, int flags) {
  }

  /**
   * Private so the holder is used only through its static members.
   */
  private PaperParcelHomeState_LANDING() {
  }
}
