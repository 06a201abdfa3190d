/*
 * Function1 that casts its argument to String, so any other type throws ClassCastException, then
 * calls FragmentMineViewModel.acknowledgeUpdateError and returns Unit.INSTANCE.
 */
package com.meldanix.museai.home.mine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MineViewModelStringFunction implements Function1
{
    public MineViewModelStringFunction() {
    }

    @Override
    public final Object invoke(final Object s) {
        FragmentMineViewModel.acknowledgeUpdateError((String) s);
        return Unit.INSTANCE;
    }

    public MineViewModelStringFunction(int i) {
    }
}
