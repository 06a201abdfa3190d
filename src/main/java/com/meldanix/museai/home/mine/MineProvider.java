package com.meldanix.museai.home.mine;

import kotlin.jvm.functions.Function0;

public final class MineProvider implements Function0
{
    public MineProvider() {
    }

    @Override
    public final Object invoke() {
        return FragmentMine.Companion.newInstance();
    }

    public MineProvider(int i) {
    }
}
