/*
 * Parcels HomeState.SEARCH, whose only data is its BrowseOpportunitiesType tab: writeToParcel
 * writes the tab through the enum adapter, and the creator reads it back the same way and builds a
 * new SEARCH around it.
 */
package com.zalnezo.ui.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnezo.ui.home.search.BrowseOpportunitiesType;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.Utils;

final class PaperParcelHomeState_SEARCH {
  static final TypeAdapter<BrowseOpportunitiesType> BROWSE_OPPORTUNITIES_TYPE_ENUM_ADAPTER =
      new EnumAdapter<>(BrowseOpportunitiesType.class);

  static final Parcelable.Creator<HomeState.SEARCH> CREATOR = new Parcelable.Creator<HomeState.SEARCH>() {
    @Override
    public HomeState.SEARCH createFromParcel(Parcel in) {
      // The read must mirror writeNullable exactly, so a SEARCH written with a null tab is rebuilt
      // with a null tab and the parcel position stays aligned for whatever follows.
      BrowseOpportunitiesType tab = Utils.readNullable(in, BROWSE_OPPORTUNITIES_TYPE_ENUM_ADAPTER);
      return new HomeState.SEARCH(tab);
    }

    @Override
    public HomeState.SEARCH[] newArray(int size) {
      return new HomeState.SEARCH[size];
    }
  };

  static void writeToParcel(HomeState.SEARCH data, Parcel dest, int flags) {
    // Using the nullable wrapper means getTab() may return null here without breaking the write.
    Utils.writeNullable(data.getTab(), dest, flags, BROWSE_OPPORTUNITIES_TYPE_ENUM_ADAPTER);
  }

  private PaperParcelHomeState_SEARCH() {
  }
}
