package com.bytedance.applog;

/**
 * Stand-in for the AppLog SDK's init settings (RangersAppLog, not served); the settings the app
 * writes keep their shrunk names. It holds what the app sets; the stand-in SDK reads none of it.
 */
public final class InitConfig {

    public boolean ˑˑ;
    public boolean ˆˆ;
    public boolean ᵎᵎ;
    public boolean י;
    public boolean ʼ;
    public boolean ﹳﹳ;

    /**
     * Ignores both arguments here, which the real InitConfig keeps.
     */
    public InitConfig(String appId, String channel) {
    }

    public void ʿˏ(int value) {
    }
}
