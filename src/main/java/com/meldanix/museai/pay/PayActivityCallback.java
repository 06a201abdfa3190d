/*
 * Function0 type with a public PayActivity field named activity.
 */
package com.meldanix.museai.pay;

import kotlin.jvm.functions.Function0;

public final class PayActivityCallback implements Function0
{
    public PayActivity activity;

    public PayActivityCallback(PayActivity activity) {
        throw null;
    }

    @Override
    public final Object invoke() {
        throw null;
    }
}
