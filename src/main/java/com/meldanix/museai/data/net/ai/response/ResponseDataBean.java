package com.meldanix.museai.data.net.ai.response;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import u2c9u2bf.u2bd_2;

@Keep
public final class ResponseDataBean<T> {
    @u2bd_2("Code")
    private int code;
    @u2bd_2("Message")
    @NotNull
    private final String message;
    @u2bd_2("Result")
    @Nullable
    private T result;
    @u2bd_2("ResponseMetadata")
    @Nullable
    private ResponseMetadata responseMetadata;

    public final int getCode() {
        return this.code;
    }

    @NotNull
    public final String getMessage() {
        return this.message;
    }

    @Nullable
    public final T getResult() {
        return this.result;
    }

    @Nullable
    public final ResponseMetadata getResponseMetadata() {
        return this.responseMetadata;
    }

    public ResponseDataBean() {
        this.message = "";
    }

    @Override
    @NotNull
    public String toString() {
        int code = this.code;
        String message = this.message;
        T result = this.result;
        return "ResponseDataBean(code=" + code + ", message='" + message + "', result=" + result + ", responseMetadata=" + this.responseMetadata + ")";
    }
}
