/*
 * Key-value helpers over MMKV's default instance, with the key as the receiver or as the first
 * argument, and initMMKV needing to run before any of them. Reads pick the decoder by the runtime
 * type of the default, and writes pick the encoder by the runtime type of the value.
 */
package com.evdevex.cache

import android.content.Context
import com.tencent.mmkv.MMKV

/**
 * MMKV 初始化，在 Application.onCreate 中调用
 */
fun initMMKV(context: Context) {
    MMKV.initialize(context)
}

/**
 * 读取 key 对应的值，类型由默认值决定（String、Int、Boolean）
 */
@Suppress("UNCHECKED_CAST")
fun <T> String.getMMKVData(default: T): T {
    val mmkv = MMKV.defaultMMKV()
    // A default of any other type, null included, is returned without reading storage.
    return when (default) {
        is String -> mmkv.decodeString(this, default)
        is Int -> mmkv.decodeInt(this, default)
        is Boolean -> mmkv.decodeBool(this, default)
        else -> default
    } as T
}

/**
 * This function and the extension both compile to a static (String, T) function, so JvmName keeps
 * their JVM names apart.
 */
@JvmName("getMMKVDataByKey")
fun <T> getMMKVData(key: String, default: T): T = key.getMMKVData(default)

/**
 * 保存 key 对应的值（String、Int、Boolean）
 */
fun <T> String.saveMMKVData(value: T) {
    val mmkv = MMKV.defaultMMKV()
    // Values of any other type, and null, are not written.
    when (value) {
        is String -> mmkv.encode(this, value)
        is Int -> mmkv.encode(this, value)
        is Boolean -> mmkv.encode(this, value)
    }
}

@JvmName("saveMMKVDataByKey")
fun <T> saveMMKVData(key: String, value: T) = key.saveMMKVData(value)

/**
 * 删除 key 对应的值
 */
fun String.clearMMKK() {
    MMKV.defaultMMKV().removeValueForKey(this)
}
