package com.meldanix.museai.home.mine;

import kotlin.jvm.functions.Function1;

public final class MineViewModelFunction implements Function1
{
    public MineViewModelFunction() {
    }

    @Override
    public final Object invoke(final Object dataResult) {
        return FragmentMineViewModel.logUpdateResult(dataResult);
    }

    public MineViewModelFunction(int i) {
    }
}
