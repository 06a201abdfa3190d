package com.meldanix.museai.data.net.ai.request

import com.meldanix.museai.ObfuscatedCrypto

object SongStandard {

    val durationList: List<SongStandardBean.Duration> = mutableListOf()

    val moodList: List<SongStandardBean.Mood> = mutableListOf(
        SongStandardBean.Mood(ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf()), ""),
        SongStandardBean.Mood(ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf()), ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf())),
        SongStandardBean.Mood(ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf()), ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf())),
        SongStandardBean.Mood(ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf()), ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf())),
        SongStandardBean.Mood(ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf()), ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf())),
        SongStandardBean.Mood(ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf()), ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf())),
        SongStandardBean.Mood(ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf()), ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf())),
        SongStandardBean.Mood(ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf()), ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf())),
        SongStandardBean.Mood(ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf()), ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf())),
        SongStandardBean.Mood(ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf()), ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf())),
        SongStandardBean.Mood(ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf()), ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf())),
        SongStandardBean.Mood(ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf()), ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf())),
        SongStandardBean.Mood(ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf()), ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf())),
        SongStandardBean.Mood(ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf()), ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf()))
    )

    val timbreList: List<SongStandardBean.Timbre> = mutableListOf(
        SongStandardBean.Timbre(ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf()), ""),
        SongStandardBean.Timbre(ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf()), ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf())),
        SongStandardBean.Timbre(ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf()), ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf())),
        SongStandardBean.Timbre(ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf()), ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf())),
        SongStandardBean.Timbre(ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf()), ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf())),
        SongStandardBean.Timbre(ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf()), ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf())),
        SongStandardBean.Timbre(ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf()), ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf())),
        SongStandardBean.Timbre(ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf()), ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf())),
        SongStandardBean.Timbre(ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf()), ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf())),
        SongStandardBean.Timbre(ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf()), ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf()))
    )

    val genreList: List<SongStandardBean.Genre> = mutableListOf(
        SongStandardBean.Genre(ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf()), ""),
        SongStandardBean.Genre(ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf()), ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf())),
        SongStandardBean.Genre(ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf()), ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf())),
        SongStandardBean.Genre(ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf()), ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf())),
        SongStandardBean.Genre(ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf()), ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf())),
        SongStandardBean.Genre(ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf()), ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf())),
        SongStandardBean.Genre(ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf()), ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf())),
        SongStandardBean.Genre(ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf()), ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf())),
        SongStandardBean.Genre(ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf()), ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf())),
        SongStandardBean.Genre(ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf()), ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf())),
        SongStandardBean.Genre(ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf()), ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf())),
        SongStandardBean.Genre(ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf()), ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf())),
        SongStandardBean.Genre(ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf()), ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf())),
        SongStandardBean.Genre(ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf()), ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf())),
        SongStandardBean.Genre(ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf()), ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf())),
        SongStandardBean.Genre(ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf()), ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf())),
        SongStandardBean.Genre(ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf()), ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf())),
        SongStandardBean.Genre(ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf()), ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf())),
        SongStandardBean.Genre(ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf()), ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf())),
        SongStandardBean.Genre(ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf()), ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf())),
        SongStandardBean.Genre(ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf()), ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf())),
        SongStandardBean.Genre(ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf()), ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf())),
        SongStandardBean.Genre(ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf()), ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf())),
        SongStandardBean.Genre(ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf()), ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf()))
    )

    sealed class SongStandardBean(
        val typeName: String,
        val showName: String,
        val strValue: String = "",
        val intValue: Int = 0
    ) {
        class Duration(showName: String, intValue: Int = 0) : SongStandardBean(
            ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()),
            showName,
            "",
            intValue
        )

        class Genre(showName: String, strValue: String) : SongStandardBean(
            ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()),
            showName,
            strValue
        )

        class Mood(showName: String, strValue: String) : SongStandardBean(
            ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()),
            showName,
            strValue
        )

        class Timbre(showName: String, strValue: String) : SongStandardBean(
            ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()),
            showName,
            strValue
        )
    }
}
