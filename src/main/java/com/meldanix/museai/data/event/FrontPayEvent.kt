package com.meldanix.museai.data.event

/** What the front pay screen ended with; posted on the default EventBus when it finishes */
enum class FrontPayEvent {
    BUY_NONE,
    BUY_VIP,
    BUY_S_VIP
}
