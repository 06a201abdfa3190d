/*
 * Pairs each OAuth provider with its Umeng SHARE_MEDIA value and the Android package name of its
 * app. WX is the only constant. getEntries returns a list built once from values().
 */
package com.meldanix.museai.thirdPart.um;

import com.umeng.socialize.bean.SHARE_MEDIA;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

/**
 * Description: Wx
 */
public enum UmOauthType {
    WX(SHARE_MEDIA.WEIXIN, "com.tencent.mm"),

    ;;
    private static final EnumEntries<UmOauthType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Package name given as the second constructor argument, for example "com.tencent.mm" for WX.
     */
    @NotNull
    private final String packageName;
    @NotNull
    private final SHARE_MEDIA shareMedia;

    @NotNull
    public static EnumEntries<UmOauthType> getEntries() {
        return $ENTRIES;
    }

    /**
     * The media value comes first and the package name second, matching the order used by the WX
     * constant.
     */
    UmOauthType( @NotNull SHARE_MEDIA shareMedia,  @NotNull String packageName) {
        this.shareMedia = shareMedia;
        this.packageName = packageName;
    }

    @NotNull
    public final
    String getPackageName() {
        return this.packageName;
    }

    @NotNull
    public final
    SHARE_MEDIA getShareMedia() {
        return this.shareMedia;
    }

}
