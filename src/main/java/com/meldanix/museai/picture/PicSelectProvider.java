/*
 * Function0 whose invoke returns PicSelectExt.INSTANCE.getSelectedItems(); the int constructor
 * ignores its argument.
 */
package com.meldanix.museai.picture;

import kotlin.jvm.functions.Function0;

public final class PicSelectProvider implements Function0
{
    public PicSelectProvider() {
    }

    @Override
    public final Object invoke() {
        return PicSelectExt.INSTANCE.getSelectedItems();
    }

    public PicSelectProvider(int i) {
    }
}
