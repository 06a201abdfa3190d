/*
 * Lists the two share targets and exposes them as a Kotlin EnumEntries list.
 */
package com.meldanix.museai.play.dialog;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum ShareType {

    WX_CHAT,
    WX_MOMENT,

    ;

    /**
     * Built once from values() when the class loads, so getEntries hands back the same list on
     * every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ShareType> getEntries() {
        return $ENTRIES;
    }

}
