package com.meldanix.museai.play

import com.meldanix.museai.services.bean.SaveMusicInfo

sealed class MusicRefresh(val info: SaveMusicInfo) {
    class RefreshMusicList(info: SaveMusicInfo) : MusicRefresh(info)
    // Carries an empty placeholder entry; the whole list is refreshed.
    class UpdateAll : MusicRefresh(SaveMusicInfo(null, "", ""))
    class DeleteMusic(info: SaveMusicInfo) : MusicRefresh(info)
}
