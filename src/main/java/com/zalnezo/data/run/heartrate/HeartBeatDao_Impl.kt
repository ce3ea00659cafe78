package com.zalnezo.data.run.heartrate

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom.Companion.createCompletable
import androidx.room.RxRoom.Companion.createFlowable
import androidx.room.RxRoom.Companion.createSingle
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import com.zalnezo.data.database.converter.DateTypeConverter
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import javax.annotation.processing.Generated
import kotlin.reflect.KClass

@Suppress("ktlint", "warnings")
@Generated(value = ["androidx.room.RoomProcessor"])
public class HeartBeatDao_Impl(
  __db: RoomDatabase,
) : HeartBeatDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfHeartBeat: EntityInsertAdapter<HeartBeat>

  private val __dateTypeConverter: DateTypeConverter = DateTypeConverter()

  init {
    this.__db = __db
    this.__insertAdapterOfHeartBeat = object : EntityInsertAdapter<HeartBeat>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `heart_beats` (`id`,`heartbeat`,`timestamp`,`isPaused`,`completedExerciseId`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: HeartBeat) {
        statement.bindText(1, entity.id)
        statement.bindDouble(2, entity.heartbeat)
        val _tmp: Long? = __dateTypeConverter.toLong(entity.timestamp)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp)
        }
        val _tmp_1: Int? = entity.isPaused?.let { if (it) 1 else 0 }
        if (_tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp_1.toLong())
        }
        val _tmpCompletedExerciseId: String? = entity.completedExerciseId
        if (_tmpCompletedExerciseId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpCompletedExerciseId)
        }
      }
    }
  }

  public override fun insert(vararg position: HeartBeat): Completable = createCompletable(__db, false, true) { _connection ->
    __insertAdapterOfHeartBeat.insert(_connection, position)
  }

  public override fun getHearRatesForExercise(completedExerciseId: String): Single<List<HeartBeat>> {
    val _sql: String = "SELECT * FROM heart_beats WHERE completedExerciseId = ?"
    return createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, completedExerciseId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfHeartbeat: Int = getColumnIndexOrThrow(_stmt, "heartbeat")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfIsPaused: Int = getColumnIndexOrThrow(_stmt, "isPaused")
        val _columnIndexOfCompletedExerciseId: Int = getColumnIndexOrThrow(_stmt, "completedExerciseId")
        val _result: MutableList<HeartBeat> = mutableListOf()
        while (_stmt.step()) {
          val _item: HeartBeat
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpHeartbeat: Double
          _tmpHeartbeat = _stmt.getDouble(_columnIndexOfHeartbeat)
          val _tmpTimestamp: java.util.Date
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfTimestamp)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfTimestamp)
          }
          val _tmp_1: java.util.Date? = __dateTypeConverter.toDate(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpTimestamp = _tmp_1
          }
          val _tmpIsPaused: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfIsPaused)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfIsPaused).toInt()
          }
          _tmpIsPaused = _tmp_2?.let { it != 0 }
          val _tmpCompletedExerciseId: String?
          if (_stmt.isNull(_columnIndexOfCompletedExerciseId)) {
            _tmpCompletedExerciseId = null
          } else {
            _tmpCompletedExerciseId = _stmt.getText(_columnIndexOfCompletedExerciseId)
          }
          _item = HeartBeat(_tmpId,_tmpHeartbeat,_tmpTimestamp,_tmpIsPaused,_tmpCompletedExerciseId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getHearRateUpdatesForExercise(completedExerciseId: String): Flowable<List<HeartBeat>> {
    val _sql: String = "SELECT * FROM heart_beats WHERE completedExerciseId = ?"
    return createFlowable(__db, false, arrayOf("heart_beats")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, completedExerciseId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfHeartbeat: Int = getColumnIndexOrThrow(_stmt, "heartbeat")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfIsPaused: Int = getColumnIndexOrThrow(_stmt, "isPaused")
        val _columnIndexOfCompletedExerciseId: Int = getColumnIndexOrThrow(_stmt, "completedExerciseId")
        val _result: MutableList<HeartBeat> = mutableListOf()
        while (_stmt.step()) {
          val _item: HeartBeat
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpHeartbeat: Double
          _tmpHeartbeat = _stmt.getDouble(_columnIndexOfHeartbeat)
          val _tmpTimestamp: java.util.Date
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfTimestamp)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfTimestamp)
          }
          val _tmp_1: java.util.Date? = __dateTypeConverter.toDate(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpTimestamp = _tmp_1
          }
          val _tmpIsPaused: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfIsPaused)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfIsPaused).toInt()
          }
          _tmpIsPaused = _tmp_2?.let { it != 0 }
          val _tmpCompletedExerciseId: String?
          if (_stmt.isNull(_columnIndexOfCompletedExerciseId)) {
            _tmpCompletedExerciseId = null
          } else {
            _tmpCompletedExerciseId = _stmt.getText(_columnIndexOfCompletedExerciseId)
          }
          _item = HeartBeat(_tmpId,_tmpHeartbeat,_tmpTimestamp,_tmpIsPaused,_tmpCompletedExerciseId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteByExerciseId(completedExerciseId: String): Completable {
    val _sql: String = "DELETE FROM heart_beats WHERE completedExerciseId = ?"
    return createCompletable(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, completedExerciseId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun clear(): Completable {
    val _sql: String = "DELETE FROM heart_beats"
    return createCompletable(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
