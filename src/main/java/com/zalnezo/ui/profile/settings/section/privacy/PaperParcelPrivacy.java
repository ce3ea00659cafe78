/*
 * Writes a Privacy value into a Parcel and rebuilds it from one, so both sides must use one field
 * order: the name string, the description string, the private flag as an int, then the selected
 * flag as an int. writeToParcel writes in that order and CREATOR reads in the same order. Changing
 * the order on only one side would shift every later field.
 */
package com.zalnezo.ui.profile.settings.section.privacy;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelPrivacy {
    static final Parcelable.Creator<Privacy> CREATOR = new Parcelable.Creator<Privacy>() {
        public Privacy createFromParcel(Parcel source) {
            TypeAdapter<String> string0 = StaticAdapters.STRING_ADAPTER;
            String string = string0.readFromParcel(source);
            String string1 = string0.readFromParcel(source);
            // Any int other than 1 reads back as false, but writeToParcel only ever writes 1 or 0.
            boolean boolean_ = source.readInt() == 1;
            boolean _boolean = source.readInt() == 1;
            Privacy _instance = new Privacy(string, string1, boolean_, _boolean);
            // The selected flag is passed to the constructor and also set through the setter
            // after construction.
            _instance.setSelected(_boolean);
            return _instance;
        }

        public Privacy[] newArray(int size) {
            return new Privacy[size];
        }
    };

    private PaperParcelPrivacy() {
    }

    static void writeToParcel(Privacy value, Parcel dest, int flags) {
        TypeAdapter<String> string0 = StaticAdapters.STRING_ADAPTER;
        string0.writeToParcel(value.getName(), dest, flags);
        string0.writeToParcel(value.getDescription(), dest, flags);
        dest.writeInt(value.isPrivate() ? 1 : 0);
        dest.writeInt(value.getSelected() ? 1 : 0);
    }
}
