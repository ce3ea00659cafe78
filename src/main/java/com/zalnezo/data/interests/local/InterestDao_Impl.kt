/*
 * Implements InterestDao on a RoomDatabase by binding Interest fields to SQL parameters and
 * mapping result rows back to Interest objects. One insert adapter, built in init, serves every
 * insert call. get and getMaybe run identical row mapping inside different RxRoom wrappers. Each
 * prepared statement is closed in a finally block, so a failed read or delete still releases it.
 */
package com.zalnezo.data.interests.local

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import com.zalnezo.data.interests.models.Interest
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import kotlin.reflect.KClass

@Suppress(
  "UNCHECKED_CAST",
  "DEPRECATION",
)
public class InterestDao_Impl(
  __db: RoomDatabase,
) : InterestDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfInterest: EntityInsertAdapter<Interest>
  init {
    this.__db = __db
    // INSERT OR REPLACE overwrites a row whose id already exists instead of rejecting it, so
    // inserting the same id twice leaves one row holding the latest values.
    this.__insertAdapterOfInterest = object : EntityInsertAdapter<Interest>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `interests` (`id`,`name`,`selected`,`description`) VALUES (?,?,?,?)"

      // Parameter indexes 1 to 4 follow the column order in createQuery, and changing either
      // without the other misbinds values.
      protected override fun bind(statement: SQLiteStatement, entity: Interest) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        // SQLite has no boolean type, so selected is stored as 1 or 0, and the readers turn any
        // non-zero value back into true.
        val _tmp: Int = if (entity.selected) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        val _tmpDescription: String? = entity.description
        // description is the only nullable column, so a null has to be bound explicitly as SQL
        // NULL.
        if (_tmpDescription == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpDescription)
        }
      }
    }
  }

  public override fun insert(vararg data: Interest): Completable = RxRoom.createCompletable(__db, false, true) { _connection ->
      __insertAdapterOfInterest.insert(_connection, data)
    }

  public override fun `get`(): Flowable<List<Interest>> {
    val _sql: String = "SELECT * FROM interests"
    // Passing the interests table name makes the Flowable emit again whenever that table changes,
    // so subscribers see inserts and clears without subscribing again.
    return RxRoom.createFlowable(__db, false, arrayOf("interests")) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          // Column positions are looked up by name once per query rather than assumed, and a
          // missing column throws instead of reading the wrong field.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfSelected: Int = getColumnIndexOrThrow(_stmt, "selected")
          val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
          val _result: MutableList<Interest> = mutableListOf()
          // step advances one row per call and returns false after the last row, so an empty table
          // yields an empty list, not null.
          while (_stmt.step()) {
            val _item: Interest
            val _tmpId: String
            _tmpId = _stmt.getText(_columnIndexOfId)
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpSelected: Boolean
            val _tmp: Int
            // For example, a stored 1 gives true and a stored 0 gives false.
            _tmp = _stmt.getLong(_columnIndexOfSelected).toInt()
            _tmpSelected = _tmp != 0
            // isNull is checked first so that a NULL description maps to null instead of being
            // read as text.
            val _tmpDescription: String?
            if (_stmt.isNull(_columnIndexOfDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _stmt.getText(_columnIndexOfDescription)
            }
            _item = Interest(_tmpId,_tmpName,_tmpSelected,_tmpDescription)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
  }

  public override fun getMaybe(): Maybe<List<Interest>> {
    val _sql: String = "SELECT * FROM interests"
    // Without a table list, this runs once per subscription and emits the list, which may be
    // empty.
    return RxRoom.createMaybe(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfSelected: Int = getColumnIndexOrThrow(_stmt, "selected")
          val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
          val _result: MutableList<Interest> = mutableListOf()
          while (_stmt.step()) {
            val _item: Interest
            val _tmpId: String
            _tmpId = _stmt.getText(_columnIndexOfId)
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpSelected: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfSelected).toInt()
            _tmpSelected = _tmp != 0
            val _tmpDescription: String?
            if (_stmt.isNull(_columnIndexOfDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _stmt.getText(_columnIndexOfDescription)
            }
            _item = Interest(_tmpId,_tmpName,_tmpSelected,_tmpDescription)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
  }

  /**
   * Deletes every row, and because get observes this table, its subscribers then receive an empty
   * list.
   */
  public override fun clear(): Completable {
    val _sql: String = "DELETE FROM interests"
    return RxRoom.createCompletable(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          _stmt.step()
        } finally {
          _stmt.close()
        }
      }
  }

  public companion object {
    /**
     * Returns no converters, since every Interest field binds to a plain text or integer column.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
