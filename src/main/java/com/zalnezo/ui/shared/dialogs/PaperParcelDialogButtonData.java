/*
 * Converts DialogButtonData to and from an Android Parcel. writeToParcel writes the text, the
 * dialog action and the button style resource in that order, and CREATOR reads them back in the
 * same order to call the constructor.
 */
package com.zalnezo.ui.shared.dialogs;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelDialogButtonData {
  static final Parcelable.Creator<DialogButtonData> CREATOR =
      new Parcelable.Creator<DialogButtonData>() {
        @Override
        public DialogButtonData createFromParcel(Parcel source) {
          java.lang.String text = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          int dialogAction = source.readInt();
          int buttonStyleRes = source.readInt();
          return new DialogButtonData(text, dialogAction, buttonStyleRes);
        }

        @Override
        public DialogButtonData[] newArray(int size) {
          return new DialogButtonData[size];
        }
      };

  private PaperParcelDialogButtonData() {

  }

  /**
   * Must stay in step with createFromParcel. The parcel holds no field names, only the order of
   * the values, so swapping the two int writes would swap action and style on read.
   */
  static void writeToParcel(DialogButtonData value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getText(), dest, flags);
    dest.writeInt(value.getDialogAction());
    dest.writeInt(value.getButtonStyleRes());
  }
}
