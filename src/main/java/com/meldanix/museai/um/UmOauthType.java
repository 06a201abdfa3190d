package com.meldanix.museai.um;

import com.umeng.socialize.bean.SHARE_MEDIA;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.u2bb_2;

import u1d54u1d62.u2cf_2;

/**
 * Description: Wx
 */
public enum UmOauthType {
    /**
     * Pairs the WEIXIN share platform with the package name of its app. Both values are fixed per
     * constant.
     */
    WX(SHARE_MEDIA.WEIXIN, "com.tencent.mm"),

    ;;
    /**
     * Built once from values(); getEntries returns this same object on every call.
     */
    private static final u2bb_2 $ENTRIES = EnumEntriesKt.enumEntries(values());
    @u2cf_2
    private final String packageName;
    @u2cf_2
    private final SHARE_MEDIA shareMedia;

    @u2cf_2
    public static u2bb_2<UmOauthType> getEntries() {
        return $ENTRIES;
    }

    UmOauthType( @u2cf_2 SHARE_MEDIA shareMedia,  @u2cf_2 String packageName) {
        this.shareMedia = shareMedia;
        this.packageName = packageName;
    }

    @u2cf_2
    public final
    String getPackageName() {
        return this.packageName;
    }

    @u2cf_2
    public final
    SHARE_MEDIA getShareMedia() {
        return this.shareMedia;
    }

}
