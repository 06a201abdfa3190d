package app.applog;

/**
 * Stand-in for the AppLog SDK's OAID observer (RangersAppLog, not served), under the shrunk name that
 * thirdPart/spark/AdSparkManager imports; u2bb_2 is the OAID it is handed.
 */
public interface u2cb_2 {

    void handleOaidCallback(u2bb_2 oaid);

    final class u2bb_2 {
        public String ʻ;
    }
}
