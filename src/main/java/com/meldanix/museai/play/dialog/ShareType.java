package com.meldanix.museai.play.dialog;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.u2bb_2;

import u1d54u1d62.u2cf_2;

public enum ShareType {

    WX_CHAT,
    WX_MOMENT,

    ;

    /**
     * Built once from values(); getEntries returns this same object on every call.
     */
    private static final u2bb_2 $ENTRIES = EnumEntriesKt.enumEntries(values());

    @u2cf_2
    public static u2bb_2<ShareType> getEntries() {
        return $ENTRIES;
    }

}
