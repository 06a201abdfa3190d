/*
 * An Android service whose lifecycle handling comes from BaseLifecycleService and which is tagged
 * with UpLoadMusicInfoWork through @ServiceWork.
 */
package com.meldanix.museai.services;

import com.meldanix.museai.services.works.UpLoadMusicInfoWork;
import com.evdevex.servicex.BaseLifecycleService;
import com.evdevex.servicex.annotation.ServiceWork;

import org.beldaria.slog.LogExtKt;

@ServiceWork(UpLoadMusicInfoWork.class)
public final class MeldaNixMusicService extends BaseLifecycleService {

    @Override // com.evdevex.servicex.BaseLifecycleService, android.app.Service
    public void onCreate() {
        // The base onCreate runs before the debug log, so the log only prints after the inherited
        // setup completes.
        super.onCreate();
        LogExtKt.logD(" MeldaNixMusicService =========================>> is create success ");
    }

}
