/*
 * Adapts the backend's code/message/data envelope to the NetResponse contract, so code written
 * against NetResponse can read it through getResponseCode, getResponseMsg, getResponseData and
 * isResponseSuccess.
 */
package com.meldanix.museai.data.net.app.response;

import com.evdevex.net.response.NetResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AppBaseResponse<T> extends NetResponse<T> {

    private int code;
    @Nullable
    private String message;
    @Nullable
    private T data;

    @Override
    public int getResponseCode() {
        return code;
    }

    @Override
    @Nullable
    public String getResponseMsg() {
        return message;
    }

    @Override
    @Nullable
    public T getResponseData() {
        return data;
    }

    /**
     * Success is an exact match on 200; any other code, including 0 when the field was never set,
     * counts as failure.
     */
    @Override
    public boolean isResponseSuccess() {
        return code == 200;
    }

    @Nullable
    public final String getMessage() {
        return message;
    }

    public final int getCode() {
        return code;
    }

    @Nullable
    public final T getData() {
        return data;
    }

    /**
     * The setters change the same fields the NetResponse overrides return, so a setCode(200) call
     * alone makes isResponseSuccess true.
     */
    public final void setCode(int code) {
        this.code = code;
    }

    public final void setData(@Nullable T data) {
        this.data = data;
    }

    public final void setMessage(@Nullable String message) {
        this.message = message;
    }

    @NotNull
    @Override
    public String toString() {
        return "AppBaseResponse(code=" + code + ", message=" + message + ", data=" + data + ")";
    }
}
