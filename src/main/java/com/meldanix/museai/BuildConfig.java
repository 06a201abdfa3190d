package com.meldanix.museai;

public final class BuildConfig {
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 4;
    public static final String VERSION_NAME = "1.0.3";
    public static final String BRANCH = "";
    public static final String COMMIT_HASH = "";
    public static final String BUILD_TYPE = "release";
    public static final String BUILD_TIME = "";
    public static final String BUILD_HOST = "";
    public static final boolean DEBUG = false;
    public static final String CHANNEL = "";
    public static final String PACKAGE_NAME = "";
    public static final String SUFFIX = "";
}
