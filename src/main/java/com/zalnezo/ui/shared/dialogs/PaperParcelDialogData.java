/*
 * Converts DialogData to and from a Parcel. The dialog can carry a title, a message, a
 * single-choice list and two button lists. writeToParcel writes ten values in a fixed order, and
 * CREATOR reads them back in that same order into the constructor. Optional fields go through
 * Utils.writeNullable and Utils.readNullable so that null survives the round trip. The three
 * static adapters serve both directions, and the button list adapter hands each element to the
 * Parcelable adapter.
 */
package com.zalnezo.ui.shared.dialogs;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelDialogData {
  /**
   * The String list is stored through Java serialization as one value, not element by element.
   */
  static final TypeAdapter<ArrayList<String>> STRING_ARRAY_LIST_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<ArrayList<String>>();

  static final TypeAdapter<DialogButtonData> DIALOG_BUTTON_DATA_PARCELABLE_ADAPTER =
      new ParcelableAdapter<DialogButtonData>(null);

  /**
   * Wraps the element adapter so that a whole List<DialogButtonData> is written and read as one
   * value. The start and end button lists both reuse it.
   */
  static final TypeAdapter<java.util.List<DialogButtonData>> DIALOG_BUTTON_DATA_LIST_ADAPTER =
      new ListAdapter<DialogButtonData>(DIALOG_BUTTON_DATA_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<DialogData> CREATOR = new Parcelable.Creator<DialogData>() {
    @Override
    public DialogData createFromParcel(Parcel source) {
      // Title and message go through the string adapter directly, not through readNullable, which
      // matches the writes in writeToParcel.
      java.lang.String title = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      java.lang.String message = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      Integer titleResId = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      Integer messageResId = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      ArrayList<String> singleChoiceList = Utils.readNullable(source, STRING_ARRAY_LIST_SERIALIZABLE_ADAPTER);
      Integer initiallySelectedItemIndex = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      java.util.List<DialogButtonData> startButtons = Utils.readNullable(source, DIALOG_BUTTON_DATA_LIST_ADAPTER);
      java.util.List<DialogButtonData> endButtons = Utils.readNullable(source, DIALOG_BUTTON_DATA_LIST_ADAPTER);
      // Booleans travel as ints written as 1 or 0, and only 1 reads back as true.
      boolean progress = source.readInt() == 1;
      boolean cancellable = source.readInt() == 1;
      return new DialogData(title, message, titleResId, messageResId, singleChoiceList, initiallySelectedItemIndex, startButtons, endButtons, progress, cancellable);
    }

    @Override
    public DialogData[] newArray(int size) {
      return new DialogData[size];
    }
  };

  private PaperParcelDialogData() {

  }

  static void writeToParcel(DialogData value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMessage(), dest, flags);
    Utils.writeNullable(value.getTitleResId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getMessageResId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getSingleChoiceList(), dest, flags, STRING_ARRAY_LIST_SERIALIZABLE_ADAPTER);
    // The index is written from getSelectedItemIndex and read back into the
    // initiallySelectedItemIndex constructor argument.
    Utils.writeNullable(value.getSelectedItemIndex(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getStartButtons(), dest, flags, DIALOG_BUTTON_DATA_LIST_ADAPTER);
    Utils.writeNullable(value.getEndButtons(), dest, flags, DIALOG_BUTTON_DATA_LIST_ADAPTER);
    dest.writeInt(value.isProgress() ? 1 : 0);
    dest.writeInt(value.isCancellable() ? 1 : 0);
  }
}
