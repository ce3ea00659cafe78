package com.zalnezo.data.goals.models;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel codec for Goal. selected and description follow id and name in the parcel.
 */
final class PaperParcelGoal {

  static final Parcelable.Creator<Goal> CREATOR = new Parcelable.Creator<Goal>() {
    @Override public Goal createFromParcel(Parcel in) {
      Goal goal = new Goal(
          /* id= */ STRING_ADAPTER.readFromParcel(in),
          /* name= */ STRING_ADAPTER.readFromParcel(in),
          /* selected= */ false,
          /* description= */ null
      );
      // The constructor gets the defaults of selected and description. They are restored through
      // setters in the order they were written.
      goal.setSelected(/* value= */ in.readInt() == 1);
      goal.setDescription(/* value= */ STRING_ADAPTER.readFromParcel(in));
      return goal;
    }

    @Override public Goal[] newArray(int size) {
      return new Goal[size];
    }
  };

  private PaperParcelGoal() {
  }

  static void writeToParcel(Goal goal, Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(goal.getId(), dest, flags);
    STRING_ADAPTER.writeToParcel(goal.getName(), dest, flags);
    dest.writeInt(goal.getSelected() ? 1 : 0);
    STRING_ADAPTER.writeToParcel(goal.getDescription(), dest, flags);
  }
}
