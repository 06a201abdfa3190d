package com.bytedance.applog;

/**
 * Stand-in for the AppLog SDK's OAID observer (RangersAppLog, not served); Oaid is the OAID it is
 * handed.
 */
public interface IOaidObserver {

    void onOaidLoaded(Oaid oaid);

    final class Oaid {
        public String id;
    }
}
