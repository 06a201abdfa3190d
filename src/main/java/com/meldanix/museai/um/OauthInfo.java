package com.meldanix.museai.um;

import u1d54u1d62.u2d1_2;

/**
 * Mutable holder for OAuth login results. Every field starts null and stays null until its setter
 * runs. Setters store whatever they are given, with no checks.
 */
public final class OauthInfo {

    @u2d1_2
    private String accessToken;
    @u2d1_2
    private String avatarUrl;
    @u2d1_2
    private String gender;
    @u2d1_2
    private String name;
    @u2d1_2
    private String openId;

    @u2d1_2
    public final
    String getAccessToken() {
        return this.accessToken;
    }

    @u2d1_2
    public final
    String getAvatarUrl() {
        return this.avatarUrl;
    }

    @u2d1_2
    public final
    String getGender() {
        return this.gender;
    }

    @u2d1_2
    public final
    String getName() {
        return this.name;
    }

    @u2d1_2
    public final
    String getOpenId() {
        return this.openId;
    }

    public final
    void setAccessToken( @u2d1_2 String accessToken) {
        this.accessToken = accessToken;
    }

    public final
    void setAvatarUrl( @u2d1_2 String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public final
    void setGender( @u2d1_2 String gender) {
        this.gender = gender;
    }

    public final
    void setName( @u2d1_2 String name) {
        this.name = name;
    }

    public final
    void setOpenId( @u2d1_2 String openId) {
        this.openId = openId;
    }
}
