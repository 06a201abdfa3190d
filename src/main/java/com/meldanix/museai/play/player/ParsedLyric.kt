/*
 * Turns a song's utterances into Line values sorted by start time, ready for LyricsAdapter.
 */
package com.meldanix.museai.play.player

import com.meldanix.museai.data.net.ai.response.SongDetail

object ParsedLyric {
    data class Line(val startTime: Int, val endTime: Int, val text: String) {
        override fun toString(): String =
            "ParsedLyric(startTime=$startTime, endTime=$endTime, text=$text)"
    }

    fun parseLyrics(utterances: List<SongDetail.Utterances>): List<Line> {
        // sortedBy is stable, so lines with equal start times keep their input order; an empty
        // input gives an empty list.
        return utterances.map { Line(it.start_time, it.end_time, it.text) }
            .sortedBy { it.startTime }
    }
}
