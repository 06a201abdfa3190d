/*
 * Function1 that passes its argument unchanged to FragmentMineViewModel.logUpdateResult and
 * returns Unit.INSTANCE, as a Kotlin callback with no result must.
 */
package com.meldanix.museai.home.mine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MineViewModelFunction implements Function1
{
    public MineViewModelFunction() {
    }

    @Override
    public final Object invoke(final Object dataResult) {
        FragmentMineViewModel.logUpdateResult(dataResult);
        return Unit.INSTANCE;
    }

    public MineViewModelFunction(int i) {
    }
}
