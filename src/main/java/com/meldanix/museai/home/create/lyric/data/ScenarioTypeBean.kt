/*
 * Pairs a scenario name with a mutable list of default description strings.
 */
package com.meldanix.museai.home.create.lyric.data

data class ScenarioTypeBean(
    val name: String,
    val defaultDesc: MutableList<String>
)
