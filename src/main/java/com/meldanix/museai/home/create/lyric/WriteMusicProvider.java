/*
 * Function0 whose invoke returns FragmentWriteMusic.Companion.getInstance() on each call; the int
 * constructor ignores its argument.
 */
package com.meldanix.museai.home.create.lyric;

import kotlin.jvm.functions.Function0;

public final class WriteMusicProvider implements Function0
{
    public WriteMusicProvider() {
    }

    @Override
    public final Object invoke() {
        return FragmentWriteMusic.Companion.getInstance();
    }

    public WriteMusicProvider(int i) {
    }
}
