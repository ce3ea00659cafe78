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
     * Emits null while no row has this id, then emits again whenever recent_music changes.
     */
    fun get(id: String): Flowable<PlaylistInfo?> = dao.get(id).map { it.firstOrNull() }
    fun save(data: PlaylistInfo): Completable = dao.insert(data)
    fun clear(): Completable = dao.clear()
}
