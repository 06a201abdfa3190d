package com.meldanix.museai.home.mine;

import kotlin.jvm.functions.Function1;

public final class MineViewModelStringFunction implements Function1
{
    public MineViewModelStringFunction() {
    }

    @Override
    public final Object invoke(final Object s) {
        return FragmentMineViewModel.acknowledgeUpdateError((String) s);
    }

    public MineViewModelStringFunction(int i) {
    }
}
