/*
 * Converts a BaseContentBlock to and from Parcel data for Android's Parcelable mechanism.
 * writeToParcel emits thirteen fields in a fixed order, and CREATOR reads them back in that same
 * order into the constructor. Nullable boxed values, the enum type and the ranking list go through
 * Utils null wrappers, while strings use the string adapter directly. The ranking list holds
 * ContentBlockLeaderboardItem values, and each item is handled by that type's own Parcelable code.
 */
package com.zalnezo.data.contentcards.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelBaseContentBlock {

  /**
   * One enum adapter serves both directions, so the type is written and read the same way.
   */
  static final TypeAdapter<ContentCardBlockType> CONTENT_CARD_BLOCK_TYPE_ENUM_ADAPTER = new EnumAdapter<ContentCardBlockType>(ContentCardBlockType.class);

  /**
   * Writes and reads each leaderboard item through that item's own Parcelable implementation.
   */
  static final TypeAdapter<ContentBlockLeaderboardItem> CONTENT_BLOCK_LEADERBOARD_ITEM_PARCELABLE_ADAPTER = new ParcelableAdapter<ContentBlockLeaderboardItem>(null);

  /**
   * Built on top of the item adapter, so it must be declared after it: static fields initialise in
   * textual order, and with the order reversed this adapter would receive null.
   */
  static final TypeAdapter<List<ContentBlockLeaderboardItem>> CONTENT_BLOCK_LEADERBOARD_ITEM_LIST_ADAPTER = new ListAdapter<ContentBlockLeaderboardItem>(CONTENT_BLOCK_LEADERBOARD_ITEM_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<BaseContentBlock> CREATOR = new Parcelable.Creator<BaseContentBlock>() {
    @Override
    public BaseContentBlock createFromParcel(Parcel in) {
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      // Nullable wrappers read a presence marker before the value, matching the marker that
      // writeNullable writes. Reading such a field with the plain adapter would shift every later
      // field.
      Integer order = Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER);
      ContentCardBlockType type = Utils.readNullable(in, CONTENT_CARD_BLOCK_TYPE_ENUM_ADAPTER);
      String title = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String label = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String text = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String fileUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String fileFilename = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String previewFileUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String previewFileFileName = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      Double fileDuration = Utils.readNullable(in, StaticAdapters.DOUBLE_ADAPTER);
      // The whole ranking list may be null. An empty list stays distinct from null because the
      // null marker is separate from the list contents.
      List<ContentBlockLeaderboardItem> ranking = Utils.readNullable(in, CONTENT_BLOCK_LEADERBOARD_ITEM_LIST_ADAPTER);
      String cardId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      return new BaseContentBlock(
        id,
        order,
        type,
        title,
        label,
        text,
        fileUrl,
        fileFilename,
        previewFileUrl,
        previewFileFileName,
        fileDuration,
        ranking,
        cardId
      );
    }

    @Override
    public BaseContentBlock[] newArray(int size) {
      return new BaseContentBlock[size];
    }
  };

  private PaperParcelBaseContentBlock() {
  }

  /**
   * Must stay in lockstep with createFromParcel: any field added, removed or reordered here needs
   * the same change there.
   */
  static void writeToParcel(BaseContentBlock value, Parcel parcel, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), parcel, flags);
    Utils.writeNullable(value.getOrder(), parcel, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getType(), parcel, flags, CONTENT_CARD_BLOCK_TYPE_ENUM_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLabel(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getText(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFileUrl(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFileFilename(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPreviewFileUrl(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPreviewFileFileName(), parcel, flags);
    Utils.writeNullable(value.getFileDuration(), parcel, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(value.getRanking(), parcel, flags, CONTENT_BLOCK_LEADERBOARD_ITEM_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCardId(), parcel, flags);
  }
}
