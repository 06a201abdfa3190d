/*
 * Permission callback in which only onGranted must be implemented; onRefuse and the static
 * DefaultImpls.onRefuse both do nothing.
 */
package com.meldanix.museai.picture;

import org.jetbrains.annotations.NotNull;

public interface OnRequestPermissionCallback {

    final class DefaultImpls {
        public static void onRefuse(@NotNull final OnRequestPermissionCallback onRequestPermissionCallback) {
        }
    }

    void onGranted();

    default void onRefuse() {
    }
}
