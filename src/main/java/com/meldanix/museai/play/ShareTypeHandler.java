/*
 * A one-argument Kotlin callback that casts its argument to ShareType, hands it to
 * PlayMusicActivity.onShareTypeChosen and returns Unit; an argument of another type throws
 * ClassCastException.
 */
package com.meldanix.museai.play;

import com.meldanix.museai.play.dialog.ShareType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShareTypeHandler implements Function1 {
    public ShareTypeHandler() {
    }

    @Override
    public final Object invoke(Object obj) {
        PlayMusicActivity.onShareTypeChosen((ShareType) obj);
        return Unit.INSTANCE;
    }

    public ShareTypeHandler(int i) {
    }
}
