/*
 * A mutable holder for five nullable strings: access token, avatar URL, gender, name and open ID.
 * Each field starts as null. Each one is read and written on its own through a plain getter and
 * setter, with no checks and no required order of calls.
 */
package com.meldanix.museai.um;

import org.jetbrains.annotations.Nullable;

public final class OauthInfo {

    @Nullable
    private String accessToken;
    @Nullable
    private String avatarUrl;
    @Nullable
    private String gender;
    @Nullable
    private String name;
    @Nullable
    private String openId;

    /**
     * Returns null until setAccessToken has stored a value, so callers need to null-check the
     * result.
     */
    @Nullable
    public final
    String getAccessToken() {
        return this.accessToken;
    }

    @Nullable
    public final
    String getAvatarUrl() {
        return this.avatarUrl;
    }

    @Nullable
    public final
    String getGender() {
        return this.gender;
    }

    @Nullable
    public final
    String getName() {
        return this.name;
    }

    @Nullable
    public final
    String getOpenId() {
        return this.openId;
    }

    public final
    void setAccessToken( @Nullable String accessToken) {
        this.accessToken = accessToken;
    }

    public final
    void setAvatarUrl( @Nullable String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public final
    void setGender( @Nullable String gender) {
        this.gender = gender;
    }

    public final
    void setName( @Nullable String name) {
        this.name = name;
    }

    public final
    void setOpenId( @Nullable String openId) {
        this.openId = openId;
    }
}
