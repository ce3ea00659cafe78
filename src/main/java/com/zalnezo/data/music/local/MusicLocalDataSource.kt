package com.zalnezo.data.music.local

import com.zalnezo.data.music.model.PlaylistInfo
import io.reactivex.Completable
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MusicLocalDataSource @Inject constructor(private val dao: RecentMusicDao) {
    fun get(): Flowable<List<PlaylistInfo>> = dao.get()
    /**
     * Emits nothing while no row has this id, then emits the row whenever recent_music changes and it exists.
     */
    fun get(id: String): Flowable<PlaylistInfo?> = dao.get(id).filter { it.isNotEmpty() }.map { it.first() }
    fun save(data: PlaylistInfo): Completable = dao.insert(data)
    fun clear(): Completable = dao.clear()
}
