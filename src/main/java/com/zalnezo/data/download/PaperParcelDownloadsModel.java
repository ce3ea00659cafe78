/*
 * Converts a DownloadsModel to and from an Android Parcel using PaperParcel type adapters.
 * writeToParcel writes seven fields in a fixed order, and CREATOR reads them back in that same
 * order to call the constructor. The parcel carries no field names, so both sides must keep the
 * same sequence.
 */
package com.zalnezo.data.download;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

final class PaperParcelDownloadsModel {
  /**
   * Created once and shared by the read and write paths for the download type, which is the sixth
   * of the seven slots.
   */
  static final TypeAdapter<DownloadType> DOWNLOAD_TYPE_ENUM_ADAPTER = new EnumAdapter<>(DownloadType.class);

  static final Creator<DownloadsModel> CREATOR = new Creator<DownloadsModel>() {
    @Override
    public DownloadsModel createFromParcel(Parcel source) {
      // Six of the seven values are strings, so reordering these reads would not fail; it would
      // silently put, for example, the file URL into the file name.
      String workoutId = STRING_ADAPTER.readFromParcel(source);
      String sectionId = STRING_ADAPTER.readFromParcel(source);
      String exerciseId = STRING_ADAPTER.readFromParcel(source);
      String fileUrl = STRING_ADAPTER.readFromParcel(source);
      String fileName = STRING_ADAPTER.readFromParcel(source);
      DownloadType downloadType = DOWNLOAD_TYPE_ENUM_ADAPTER.readFromParcel(source);
      String id = STRING_ADAPTER.readFromParcel(source);
      return new DownloadsModel(workoutId, sectionId, exerciseId, fileUrl, fileName, downloadType, id);
    }

    @Override
    public DownloadsModel[] newArray(int size) {
      return new DownloadsModel[size];
    }
  };

  private PaperParcelDownloadsModel() {
  }

  /**
   * Must write in exactly the order createFromParcel reads. The value must not be null, because
   * each getter is called on it directly.
   */
  static void writeToParcel(DownloadsModel value, Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(value.getWorkoutId(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getSectionId(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getExerciseId(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getFileUrl(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getFileName(), dest, flags);
    DOWNLOAD_TYPE_ENUM_ADAPTER.writeToParcel(value.getDownloadType(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
  }
}
