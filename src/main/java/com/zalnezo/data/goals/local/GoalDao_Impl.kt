/*
 * Implements the goal DAO with SQLite statements on a Room database. One insert adapter, built in
 * the constructor, turns each Goal into a row; get maps rows back into Goal objects; clear empties
 * the table. Each operation returns an Rx type whose SQL runs only when subscribed.
 */
package com.zalnezo.data.goals.local

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.zalnezo.data.goals.models.Goal
import io.reactivex.Completable
import io.reactivex.Flowable
import kotlin.reflect.KClass

public class GoalDao_Impl(
  __db: RoomDatabase,
) : GoalDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfGoal: EntityInsertAdapter<Goal>
  init {
    this.__db = __db
    // INSERT OR REPLACE means a goal whose id already exists overwrites the stored row instead of
    // failing.
    this.__insertAdapterOfGoal = object : EntityInsertAdapter<Goal>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `goals` (`id`,`name`,`selected`,`description`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Goal) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        // SQLite has no boolean type, so selected is stored as 1 or 0; get reads any nonzero value
        // back as true.
        val _tmp: Int = if (entity.selected) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        val _tmpDescription: String? = entity.description
        // A null description is bound as SQL NULL rather than as text.
        if (_tmpDescription == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpDescription)
        }
      }
    }
  }

  public override fun insert(vararg `data`: Goal): Completable {
    // The flags are RxRoom's read-only and in-transaction options (false, true), so all the vararg
    // goals are written in one write transaction.
    val _result: Completable = RxRoom.createCompletable(__db, false, true, object : Function1<SQLiteConnection, Unit> {
      public override fun invoke(_connection: SQLiteConnection) {
        __insertAdapterOfGoal.insert(_connection, `data`)
      }
    })
    return _result
  }

  public override fun get(): Flowable<List<Goal>> {
    val _sql: String = "SELECT * FROM goals"
    // Listing the goals table makes the Flowable re-run the query and emit a fresh list after each
    // change to that table.
    return RxRoom.createFlowable(__db, false, arrayOf<String>("goals"), object : Function1<SQLiteConnection, List<Goal>> {
      public override fun invoke(_connection: SQLiteConnection): List<Goal> {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          // Column positions are looked up by name once per query, and a missing column throws
          // before any row is read.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfSelected: Int = getColumnIndexOrThrow(_stmt, "selected")
          val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
          val _result: MutableList<Goal> = mutableListOf()
          // Each step advances one row, so an empty table yields an empty list, not null.
          while (_stmt.step()) {
            val _item: Goal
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
            _item = Goal(_tmpId, _tmpName, _tmpSelected, _tmpDescription)
            _result.add(_item)
          }
          return _result
        } finally {
          // Closing in finally releases the statement even if a column read throws.
          _stmt.close()
        }
      }
    })
  }

  public override fun clear(): Completable {
    val _result: Completable = RxRoom.createCompletable(__db, false, true, object : Function1<SQLiteConnection, Unit> {
      public override fun invoke(_connection: SQLiteConnection) {
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM goals")
        try {
          _stmt.step()
        } finally {
          _stmt.close()
        }
      }
    })
    return _result
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
