/*
 * Function0 whose invoke returns a new FragmentWriteLyric.newInstance() result; the int
 * constructor ignores its argument.
 */
package com.meldanix.museai.home.create.lyric;

import kotlin.jvm.functions.Function0;

public final class WriteLyricProvider implements Function0
{
    public WriteLyricProvider() {
    }

    @Override
    public final Object invoke() {
        return FragmentWriteLyric.newInstance();
    }

    public WriteLyricProvider(int i) {
    }
}
