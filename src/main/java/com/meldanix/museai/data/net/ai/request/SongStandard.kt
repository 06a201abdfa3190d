package com.meldanix.museai.data.net.ai.request

import com.meldanix.museai.ObfuscatedCrypto

/**
 * As a singleton, every constant and list here is built once, on the first access to any member,
 * and then shared by all readers. Declaration order matters: a list moved above the TYPE_*
 * constants would construct beans that read their type name before it is assigned.
 */
object SongStandard {

    // the type names each standard is set under and Ai2SongViewModel reads it by
    val TYPE_DURATION = ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
    val TYPE_GENRE = ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
    val TYPE_MOOD = ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
    val TYPE_TIMBRE = ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())

    // the name of each list's first option, the one with no value (FragmentWriteMusic lists it as no selection)
    val NONE_OPTION_NAME = ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf())

    /**
     * This list is empty as written, unlike the other three lists, which each start with a
     * NONE_OPTION_NAME entry, so reading its first element finds nothing. Its declared type is the
     * read-only List, so duration options have to be listed here rather than added at runtime.
     */
    val durationList: List<SongStandardBean.Duration> = mutableListOf()

    /**
     * Fourteen mood options: the none entry at index 0 with an empty strValue, then thirteen more,
     * each given as showName then strValue. An empty strValue is how a consumer can recognise the
     * no-mood choice.
     */
    val moodList: List<SongStandardBean.Mood> = mutableListOf(
        SongStandardBean.Mood(NONE_OPTION_NAME, ""),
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

    /**
     * Ten timbre options in the same layout as moodList: the none entry at index 0, then nine
     * named options.
     */
    val timbreList: List<SongStandardBean.Timbre> = mutableListOf(
        SongStandardBean.Timbre(NONE_OPTION_NAME, ""),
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

    /**
     * The longest list, with twenty-four genre entries: the none entry at index 0 and twenty-three
     * options after it. Inserting an entry shifts every later index, which matters to any code
     * that keeps a selection by position.
     */
    val genreList: List<SongStandardBean.Genre> = mutableListOf(
        SongStandardBean.Genre(NONE_OPTION_NAME, ""),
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

    /**
     * Shared shape of every option: typeName names the category, showName is the text a list
     * shows, and the payload sits in strValue or intValue. Because the class is sealed, the four
     * subclasses below are the only kinds, and a when over a SongStandardBean can be exhaustive
     * without an else branch.
     */
    sealed class SongStandardBean(
        val typeName: String,
        val showName: String,
        val strValue: String = "",
        val intValue: Int = 0
    ) {
        // This is the only kind with a numeric payload. strValue is fixed to an empty string, and
        // intValue defaults to 0, so Duration(name) carries 0 as its value.
        class Duration(showName: String, intValue: Int = 0) : SongStandardBean(
            TYPE_DURATION,
            showName,
            "",
            intValue
        )

        // The string value is required here, and intValue stays 0. typeName is filled from
        // TYPE_GENRE rather than passed in, so a caller cannot mislabel the category.
        class Genre(showName: String, strValue: String) : SongStandardBean(
            TYPE_GENRE,
            showName,
            strValue
        )

        // This matches Genre, except that the type name comes from TYPE_MOOD. The none option
        // passes an empty strValue, which equals the base default.
        class Mood(showName: String, strValue: String) : SongStandardBean(
            TYPE_MOOD,
            showName,
            strValue
        )

        // This is built with TYPE_TIMBRE. The stored strValue is exactly the second constructor
        // argument, unchanged.
        class Timbre(showName: String, strValue: String) : SongStandardBean(
            TYPE_TIMBRE,
            showName,
            strValue
        )
    }
}
