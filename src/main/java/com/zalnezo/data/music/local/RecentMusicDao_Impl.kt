/*
 * Runs the recent_music SQL for RecentMusicDao through prepared SQLite statements on a
 * RoomDatabase, wrapped in RxJava types by RxRoom. Inserts go through one insert adapter, built
 * once, that binds a PlaylistInfo and spreads its nested Author across the authorid and authorname
 * columns. Both reads turn each row back into a PlaylistInfo, rebuilding the Author from those two
 * columns. The reads are Flowables tied to the recent_music table, so they run again and re-emit
 * whenever a write such as insert or clear changes that table. Writes are Completables that do
 * nothing until subscribed.
 */
package com.zalnezo.data.music.local

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import com.zalnezo.data.music.model.Author
import com.zalnezo.data.music.model.PlaylistInfo
import io.reactivex.Completable
import io.reactivex.Flowable
import kotlin.reflect.KClass

@Suppress(names = ["DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class RecentMusicDao_Impl(
  __db: RoomDatabase,
) : RecentMusicDao() {
  /**
   * Every statement runs on connections obtained through this database.
   */
  private val __db: RoomDatabase

  /**
   * Created once in init and reused by every insert call.
   */
  private val __insertAdapterOfPlaylistInfo: EntityInsertAdapter<PlaylistInfo>
  init {
    this.__db = __db
    this.__insertAdapterOfPlaylistInfo = object : EntityInsertAdapter<PlaylistInfo>() {
      // The nine placeholders follow the column list, and bind below fills them by these same
      // indices, 1 to 9.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `recent_music` (`id`,`url`,`name`,`durationSec`,`songsCount`,`coverImage`,`recentTime`,`authorid`,`authorname`) VALUES (?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PlaylistInfo) {
        statement.bindText(1, entity.id)
        val _tmpUrl: String? = entity.url
        if (_tmpUrl == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpUrl)
        }
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpName)
        }
        // SQLite integers are bound as Long, so the Int fields are widened here and narrowed again
        // on read.
        statement.bindLong(4, entity.durationSec.toLong())
        statement.bindLong(5, entity.songsCount.toLong())
        val _tmpCoverImage: String? = entity.coverImage
        if (_tmpCoverImage == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpCoverImage)
        }
        statement.bindLong(7, entity.recentTime)
        // An Author is stored as two flat columns, and a null author binds NULL to both. Because
        // the read side maps two NULLs back to a null author, an Author(null, null) is saved the
        // same way and reads back as null.
        val _tmpAuthor: Author? = entity.author
        if (_tmpAuthor != null) {
          val _tmpId: String? = _tmpAuthor.id
          if (_tmpId == null) {
            statement.bindNull(8)
          } else {
            statement.bindText(8, _tmpId)
          }
          val _tmpName_1: String? = _tmpAuthor.name
          if (_tmpName_1 == null) {
            statement.bindNull(9)
          } else {
            statement.bindText(9, _tmpName_1)
          }
        } else {
          statement.bindNull(8)
          statement.bindNull(9)
        }
      }
    }
  }

  public override fun insert(data: PlaylistInfo): Completable {
    // The lambda runs only when the Completable is subscribed, so a call to insert that is never
    // subscribed writes nothing.
    return RxRoom.createCompletable(__db, false, true) { _connection ->
      __insertAdapterOfPlaylistInfo.insert(_connection, data)
    }
  }

  public override fun `get`(): Flowable<List<PlaylistInfo>> {
    val _sql: String = "SELECT * FROM recent_music ORDER BY recentTime DESC"
    // Registering recent_music makes the query run again after each change to that table, and
    // every emission is the full, freshly read list.
    return RxRoom.createFlowable(__db, false, arrayOf<String>("recent_music")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally block closes the statement even when a column lookup or a row conversion
      // throws.
      try {
        // Column positions are looked up once, before the loop, and the lookup throws if the
        // result set lacks a column.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDurationSec: Int = getColumnIndexOrThrow(_stmt, "durationSec")
        val _columnIndexOfSongsCount: Int = getColumnIndexOrThrow(_stmt, "songsCount")
        val _columnIndexOfCoverImage: Int = getColumnIndexOrThrow(_stmt, "coverImage")
        val _columnIndexOfRecentTime: Int = getColumnIndexOrThrow(_stmt, "recentTime")
        val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, "authorid")
        val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt, "authorname")
        val _result: MutableList<PlaylistInfo> = mutableListOf()
        // Each step moves to the next row, so an empty table yields an empty list rather than no
        // emission.
        while (_stmt.step()) {
          val _item: PlaylistInfo
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpDurationSec: Int
          // A stored value outside the Int range is truncated by toInt instead of raising an
          // error.
          _tmpDurationSec = _stmt.getLong(_columnIndexOfDurationSec).toInt()
          val _tmpSongsCount: Int
          _tmpSongsCount = _stmt.getLong(_columnIndexOfSongsCount).toInt()
          val _tmpCoverImage: String?
          if (_stmt.isNull(_columnIndexOfCoverImage)) {
            _tmpCoverImage = null
          } else {
            _tmpCoverImage = _stmt.getText(_columnIndexOfCoverImage)
          }
          val _tmpRecentTime: Long
          _tmpRecentTime = _stmt.getLong(_columnIndexOfRecentTime)
          val _tmpAuthor: Author?
          if ((_stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfName_1))) {
            _tmpAuthor = null
          } else {
            val _tmpId_1: String?
            if (_stmt.isNull(_columnIndexOfId_1)) {
              _tmpId_1 = null
            } else {
              _tmpId_1 = _stmt.getText(_columnIndexOfId_1)
            }
            val _tmpName_1: String?
            if (_stmt.isNull(_columnIndexOfName_1)) {
              _tmpName_1 = null
            } else {
              _tmpName_1 = _stmt.getText(_columnIndexOfName_1)
            }
            _tmpAuthor = Author(_tmpId_1,_tmpName_1)
          }
          // The constructor takes the author fifth, before songsCount, so this argument order
          // differs from the column order.
          _item =
              PlaylistInfo(_tmpId,_tmpUrl,_tmpName,_tmpDurationSec,_tmpAuthor,_tmpSongsCount,_tmpCoverImage,_tmpRecentTime)
          _result.add(_item)
        }
        return@createFlowable _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same row mapping as get(), limited to rows whose id equals the argument.
   */
  public override fun `get`(id: String): Flowable<List<PlaylistInfo>> {
    val _sql: String = "SELECT * FROM recent_music WHERE id = ?"
    return RxRoom.createFlowable(__db, false, arrayOf<String>("recent_music")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _argIndex: Int = 1
        // The id is bound to placeholder 1, not spliced into the SQL, so any characters in it are
        // matched literally.
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDurationSec: Int = getColumnIndexOrThrow(_stmt, "durationSec")
        val _columnIndexOfSongsCount: Int = getColumnIndexOrThrow(_stmt, "songsCount")
        val _columnIndexOfCoverImage: Int = getColumnIndexOrThrow(_stmt, "coverImage")
        val _columnIndexOfRecentTime: Int = getColumnIndexOrThrow(_stmt, "recentTime")
        val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, "authorid")
        val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt, "authorname")
        val _result: MutableList<PlaylistInfo> = mutableListOf()
        while (_stmt.step()) {
          val _item: PlaylistInfo
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpDurationSec: Int
          _tmpDurationSec = _stmt.getLong(_columnIndexOfDurationSec).toInt()
          val _tmpSongsCount: Int
          _tmpSongsCount = _stmt.getLong(_columnIndexOfSongsCount).toInt()
          val _tmpCoverImage: String?
          if (_stmt.isNull(_columnIndexOfCoverImage)) {
            _tmpCoverImage = null
          } else {
            _tmpCoverImage = _stmt.getText(_columnIndexOfCoverImage)
          }
          val _tmpRecentTime: Long
          _tmpRecentTime = _stmt.getLong(_columnIndexOfRecentTime)
          val _tmpAuthor: Author?
          if ((_stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfName_1))) {
            _tmpAuthor = null
          } else {
            val _tmpId_1: String?
            if (_stmt.isNull(_columnIndexOfId_1)) {
              _tmpId_1 = null
            } else {
              _tmpId_1 = _stmt.getText(_columnIndexOfId_1)
            }
            val _tmpName_1: String?
            if (_stmt.isNull(_columnIndexOfName_1)) {
              _tmpName_1 = null
            } else {
              _tmpName_1 = _stmt.getText(_columnIndexOfName_1)
            }
            _tmpAuthor = Author(_tmpId_1,_tmpName_1)
          }
          _item =
              PlaylistInfo(_tmpId,_tmpUrl,_tmpName,_tmpDurationSec,_tmpAuthor,_tmpSongsCount,_tmpCoverImage,_tmpRecentTime)
          _result.add(_item)
        }
        // When no row matches, this emits an empty list, which MusicLocalDataSource.get(id)
        // filters out.
        return@createFlowable _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun clear(): Completable {
    val _sql: String = "DELETE FROM recent_music"
    // Removing the rows changes recent_music, so subscribed get() streams re-emit an empty list.
    return RxRoom.createCompletable(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // One step is enough to run the DELETE, because it returns no rows to iterate.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * This returns an empty list because every column is bound and read as plain text or integer,
     * with no type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
