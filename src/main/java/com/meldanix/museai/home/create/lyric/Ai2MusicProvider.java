/*
 * Function0 whose invoke returns FragmentAi2Music.Companion.getInstance() on each call; the int
 * constructor ignores its argument.
 */
package com.meldanix.museai.home.create.lyric;

import kotlin.jvm.functions.Function0;

public final class Ai2MusicProvider implements Function0
{
    public Ai2MusicProvider() {
    }

    @Override
    public final Object invoke() {
        return FragmentAi2Music.Companion.getInstance();
    }

    public Ai2MusicProvider(int i) {
    }
}
