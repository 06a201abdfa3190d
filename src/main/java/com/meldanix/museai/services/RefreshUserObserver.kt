/*
 * Runs a callback on the main thread whenever a RefreshUserEvent is posted on the default
 * EventBus, while a lifecycle owner lives. Constructing the observer adds it to the owner's
 * lifecycle, onCreate subscribes it and onDestroy unsubscribes it.
 */
package com.meldanix.museai.services

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RefreshUserObserver(owner: LifecycleOwner, private val onNeedRefresh: () -> Unit) :
    DefaultLifecycleObserver {

    init {
        owner.lifecycle.addObserver(this)
    }


    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The guard stops EventBus from rejecting a second registration of the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun registerRefreshUserListener(event: RefreshUserEvent) {
        onNeedRefresh.invoke()
    }

    companion object {
        fun observerRefreshUser(owner: LifecycleOwner, onNeedRefresh: () -> Unit) {
            // Nothing is returned, because the owner's lifecycle and the bus, once subscribed,
            // hold the instance.
            RefreshUserObserver(owner, onNeedRefresh)
        }

        fun updateRefreshUser() {
            EventBus.getDefault().post(RefreshUserEvent())
        }
    }

}
