/*
 * Function0 whose invoke returns the shared Gson from PriceViewModel.Companion.getGson(); the int
 * constructor ignores its argument.
 */
package com.meldanix.museai.pay;

import kotlin.jvm.functions.Function0;

public final class PriceProvider implements Function0
{
    public PriceProvider() {
    }

    @Override
    public final Object invoke() {
        return PriceViewModel.Companion.getGson();
    }

    public PriceProvider(int i) {
    }
}
