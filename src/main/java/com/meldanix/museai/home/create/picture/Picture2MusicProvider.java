/*
 * Function0 whose invoke returns FragmentPicture2Music.Companion.getInstance() on each call; the
 * int constructor ignores its argument entirely.
 */
package com.meldanix.museai.home.create.picture;

import kotlin.jvm.functions.Function0;

public final class Picture2MusicProvider implements Function0
{
    public Picture2MusicProvider() {
    }

    @Override
    public final Object invoke() {
        return FragmentPicture2Music.Companion.getInstance();
    }

    public Picture2MusicProvider(int i) {
    }
}
