/*
 * Generic Gson model for a response whose JSON uses the capitalized keys Code, Message, Result and
 * ResponseMetadata; the type parameter T fixes what Result deserializes into.
 */
package com.meldanix.museai.data.net.ai.response;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;

@Keep
public final class ResponseDataBean<T> {
    @SerializedName("Code")
    private int code;
    @SerializedName("Message")
    @NotNull
    private final String message;
    @SerializedName("Result")
    @Nullable
    private T result;
    @SerializedName("ResponseMetadata")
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

    /**
     * Gson uses this no-argument constructor, so message stays "" when the JSON omits Message.
     */
    public ResponseDataBean() {
        this.message = "";
    }

    @Override
    @NotNull
    public String toString() {
        return "ResponseDataBean(code=" + this.code + ", message='" + this.message + "', result=" + this.result + ", responseMetadata=" + this.responseMetadata + ")";
    }
}
