/*
 * Mutable holder for the user data a third-party authorization returns. Every field starts null,
 * and each setter stores its argument as given with no validation, so any getter can return null
 * and callers must check before use.
 */
package com.meldanix.museai.thirdPart.um;

import org.jetbrains.annotations.Nullable;

/**
 * 第三方授权的用户信息
 */
public final class OauthInfo {


    /**
     * Stays null until setAccessToken is called, and can be set back to null later.
     */
    @Nullable
    private String accessToken;

    @Nullable
    private String avatarUrl;

    @Nullable
    private String gender;

    @Nullable
    private String name;

    /**
     * Nothing here ties openId to accessToken or checks that both came from the same
     * authorization; callers set each separately.
     */
    @Nullable
    private String openId;


    @Nullable
    public final String getAccessToken() {
        return this.accessToken;
    }


    @Nullable
    public final String getAvatarUrl() {
        return this.avatarUrl;
    }


    @Nullable
    public final String getGender() {
        return this.gender;
    }


    @Nullable
    public final String getName() {
        return this.name;
    }


    @Nullable
    public final String getOpenId() {
        return this.openId;
    }


    public final void setAccessToken(@Nullable String accessToken) {
        this.accessToken = accessToken;
    }


    public final void setAvatarUrl(@Nullable String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }


    public final void setGender(@Nullable String gender) {
        this.gender = gender;
    }


    public final void setName(@Nullable String name) {
        this.name = name;
    }


    public final void setOpenId(@Nullable String openId) {
        this.openId = openId;
    }
}
