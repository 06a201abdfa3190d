/*
 * Contract for a unit of service work that registers itself on the default EventBus in init and
 * unregisters in release. The isRegistered checks make repeated calls harmless.
 */
package com.evdevex.servicex

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import org.greenrobot.eventbus.EventBus


interface IServiceWork<T> {
    val eventBus: EventBus
        get() = EventBus.getDefault()

    //step1: init
    fun init(context: Context, lifecycleOwner: LifecycleOwner) {
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    //step2: receiveEvent
    fun receiveEvent(event: T)

    //step3: release
    fun release() {
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }
}
