/*
 * Implements Kotlin's Function0 so each invoke call returns whatever
 * AppUserAndConfig.Companion.getInstance() yields at that moment, usable anywhere a no-argument
 * supplier is expected.
 */
package com.meldanix.museai;

import kotlin.jvm.functions.Function0;

public final class AppUserConfigSupplier implements Function0 {
    public AppUserConfigSupplier() {
    }

    @Override
    public final Object invoke() {
        return AppUserAndConfig.Companion.getInstance();
    }

    // The argument is ignored.
    public AppUserConfigSupplier(int variant) {
    }
}
