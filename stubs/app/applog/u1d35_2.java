package app.applog;

/**
 * Stand-in for the AppLog SDK's init settings (RangersAppLog, not served), under the shrunk name that
 * thirdPart/spark/AdSparkManager imports. It holds what the app sets; the stand-in SDK reads none of it.
 */
public final class u1d35_2 {

    public boolean ˑˑ;
    public boolean ˆˆ;
    public boolean ᵎᵎ;
    public boolean י;
    public boolean ʼ;
    public boolean ﹳﹳ;

    public u1d35_2(String appId, String channel) {
    }

    public void ʿˏ(int value) {
    }
}
