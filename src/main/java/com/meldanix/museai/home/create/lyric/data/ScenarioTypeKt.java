package com.meldanix.museai.home.create.lyric.data;

import com.meldanix.museai.ObfuscatedCrypto;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * @Description : 歌词类型
 */
public final class ScenarioTypeKt {
    /**
     * Kotlin's mutableListOf copies the array into a new mutable list, so the outer list and each
     * entry's inner list can be changed after creation. Entry order here is the order callers will
     * see.
     */
    @NotNull
    private static final List<ScenarioTypeBean> scenarioTypeList = CollectionsKt.mutableListOf(new ScenarioTypeBean[]{
            new ScenarioTypeBean(
                    ObfuscatedCrypto.decrypt(new byte[]{},
                            new byte[]{}),
                    CollectionsKt.mutableListOf(new String[]{})),
            new ScenarioTypeBean(
                    ObfuscatedCrypto.decrypt(new byte[]{},
                            new byte[]{}),
                    CollectionsKt.mutableListOf(new String[]{})),
            new ScenarioTypeBean(
                    ObfuscatedCrypto.decrypt(new byte[]{},
                            new byte[]{}),
                    CollectionsKt.mutableListOf(new String[]{})),
            new ScenarioTypeBean(
                    ObfuscatedCrypto.decrypt(new byte[]{},
                            new byte[]{}),
                    CollectionsKt.mutableListOf(new String[]{})),
            new ScenarioTypeBean(
                    ObfuscatedCrypto.decrypt(new byte[]{},
                            new byte[]{}),
                    CollectionsKt.mutableListOf(new String[]{})),
            new ScenarioTypeBean(
                    ObfuscatedCrypto.decrypt(new byte[]{},
                            new byte[]{}),
                    CollectionsKt.mutableListOf(new String[]{})),
            new ScenarioTypeBean(
                    ObfuscatedCrypto.decrypt(new byte[]{},
                            new byte[]{}),
                    CollectionsKt.mutableListOf(new String[]{})),
            new ScenarioTypeBean(
                    ObfuscatedCrypto.decrypt(new byte[]{},
                            new byte[]{}),
                    CollectionsKt.mutableListOf(new String[]{})),
            new ScenarioTypeBean(
                    ObfuscatedCrypto.decrypt(new byte[]{},
                            new byte[]{}),
                    CollectionsKt.mutableListOf(new String[]{}))
    });

    @NotNull
    public static final List<ScenarioTypeBean> getScenarioTypeList() {
        // Returns the shared field itself rather than a copy, so any add or remove by one caller
        // is seen by every later caller.
        return scenarioTypeList;
    }
}
