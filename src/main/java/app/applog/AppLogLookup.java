/*
 * Looks up a registered AppLogApi by name, returning null for an empty name without asking the
 * registry.
 */
package app.applog;

import androidx.annotation.Nullable;

import engine.InstanceRegistry;
import engine.Utils;

public final class AppLogLookup {
    @Nullable
    public static AppLogApi getInstanceByName(String name) {
        if (Utils.isEmpty(name)) {
            return null;
        }
        return InstanceRegistry.getInstance(name);
    }
}
