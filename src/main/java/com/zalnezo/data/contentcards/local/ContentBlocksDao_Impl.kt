package com.zalnezo.data.contentcards.local

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import com.zalnezo.data.contentcards.models.BaseContentBlock
import com.zalnezo.data.contentcards.models.ContentCardBlockType
import com.zalnezo.data.contentcards.models.ContentCardBlockTypeConverter
import io.reactivex.Completable
import io.reactivex.Maybe
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class ContentBlocksDao_Impl(
  __db: RoomDatabase,
) : ContentBlocksDao {
  private val __db: RoomDatabase

  private val __contentCardBlockTypeConverter: ContentCardBlockTypeConverter

  private val __insertAdapterOfBaseContentBlock: EntityInsertAdapter<BaseContentBlock>

  init {
    this.__contentCardBlockTypeConverter = ContentCardBlockTypeConverter()
    this.__db = __db
    this.__insertAdapterOfBaseContentBlock = object : EntityInsertAdapter<BaseContentBlock>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `content_card_blocks` (`id`,`order`,`type`,`title`,`label`,`text`,`fileUrl`,`fileFilename`,`previewFileUrl`,`previewFileFileName`,`fileDuration`,`cardId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BaseContentBlock) {
        statement.bindText(1, entity.id)
        val _tmpOrder: Int? = entity.order
        if (_tmpOrder == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpOrder.toLong())
        }
        val _tmpType: ContentCardBlockType? = entity.type
        val _tmp: String? = __contentCardBlockTypeConverter.toString(_tmpType)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp)
        }
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpTitle)
        }
        val _tmpLabel: String? = entity.label
        if (_tmpLabel == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpLabel)
        }
        val _tmpText: String? = entity.text
        if (_tmpText == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpText)
        }
        val _tmpFileUrl: String? = entity.fileUrl
        if (_tmpFileUrl == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpFileUrl)
        }
        val _tmpFileFilename: String? = entity.fileFilename
        if (_tmpFileFilename == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpFileFilename)
        }
        val _tmpPreviewFileUrl: String? = entity.previewFileUrl
        if (_tmpPreviewFileUrl == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpPreviewFileUrl)
        }
        val _tmpPreviewFileFileName: String? = entity.previewFileFileName
        if (_tmpPreviewFileFileName == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpPreviewFileFileName)
        }
        val _tmpFileDuration: Double? = entity.fileDuration
        if (_tmpFileDuration == null) {
          statement.bindNull(11)
        } else {
          statement.bindDouble(11, _tmpFileDuration)
        }
        val _tmpCardId: String? = entity.cardId
        if (_tmpCardId == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpCardId)
        }
      }
    }
  }

  public override fun insert(vararg blocks: BaseContentBlock): Completable =
      RxRoom.createCompletable(__db, false, true) { _connection ->
    __insertAdapterOfBaseContentBlock.insert(_connection, blocks)
  }

  public override fun getBlocksForCard(cardId: String): Maybe<List<BaseContentBlock>> {
    val _sql: String = "SELECT * FROM content_card_blocks WHERE cardId = ?"
    return RxRoom.createMaybe(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, cardId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfFileUrl: Int = getColumnIndexOrThrow(_stmt, "fileUrl")
        val _columnIndexOfFileFilename: Int = getColumnIndexOrThrow(_stmt, "fileFilename")
        val _columnIndexOfPreviewFileUrl: Int = getColumnIndexOrThrow(_stmt, "previewFileUrl")
        val _columnIndexOfPreviewFileFileName: Int = getColumnIndexOrThrow(_stmt, "previewFileFileName")
        val _columnIndexOfFileDuration: Int = getColumnIndexOrThrow(_stmt, "fileDuration")
        val _columnIndexOfCardId: Int = getColumnIndexOrThrow(_stmt, "cardId")
        val _result: MutableList<BaseContentBlock> = mutableListOf()
        while (_stmt.step()) {
          val _item: BaseContentBlock = BaseContentBlock()
          _item.id = _stmt.getText(_columnIndexOfId)
          if (_stmt.isNull(_columnIndexOfOrder)) {
            _item.order = null
          } else {
            _item.order = _stmt.getLong(_columnIndexOfOrder).toInt()
          }
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfType)
          }
          _item.type = __contentCardBlockTypeConverter.toContentCardBlockType(_tmp)
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _item.title = null
          } else {
            _item.title = _stmt.getText(_columnIndexOfTitle)
          }
          if (_stmt.isNull(_columnIndexOfLabel)) {
            _item.label = null
          } else {
            _item.label = _stmt.getText(_columnIndexOfLabel)
          }
          if (_stmt.isNull(_columnIndexOfText)) {
            _item.text = null
          } else {
            _item.text = _stmt.getText(_columnIndexOfText)
          }
          if (_stmt.isNull(_columnIndexOfFileUrl)) {
            _item.fileUrl = null
          } else {
            _item.fileUrl = _stmt.getText(_columnIndexOfFileUrl)
          }
          if (_stmt.isNull(_columnIndexOfFileFilename)) {
            _item.fileFilename = null
          } else {
            _item.fileFilename = _stmt.getText(_columnIndexOfFileFilename)
          }
          if (_stmt.isNull(_columnIndexOfPreviewFileUrl)) {
            _item.previewFileUrl = null
          } else {
            _item.previewFileUrl = _stmt.getText(_columnIndexOfPreviewFileUrl)
          }
          if (_stmt.isNull(_columnIndexOfPreviewFileFileName)) {
            _item.previewFileFileName = null
          } else {
            _item.previewFileFileName = _stmt.getText(_columnIndexOfPreviewFileFileName)
          }
          if (_stmt.isNull(_columnIndexOfFileDuration)) {
            _item.fileDuration = null
          } else {
            _item.fileDuration = _stmt.getDouble(_columnIndexOfFileDuration)
          }
          if (_stmt.isNull(_columnIndexOfCardId)) {
            _item.cardId = null
          } else {
            _item.cardId = _stmt.getText(_columnIndexOfCardId)
          }
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
