/*
 * Retrofit service for the app backend; each method is the compiled form of a Kotlin suspend
 * function, taking a Continuation last and resolving to an AppBaseResponse whose data type varies
 * per call. Paths start with "/", so Retrofit resolves them against the host root of the base URL
 * rather than appending them to any path the base URL has. GET calls pass inputs as path or query
 * values, while POST calls send a request object through @Body where one is declared.
 */
package com.meldanix.museai.data.net.app;

import com.meldanix.museai.data.net.app.request.AppLoginRequest;
import com.meldanix.museai.data.net.app.request.FeedbackInfo;
import com.meldanix.museai.data.net.app.request.PayResultRequest;
import com.meldanix.museai.data.net.app.request.PriceListRequest;
import com.meldanix.museai.data.net.app.response.AppBaseResponse;
import com.meldanix.museai.data.net.app.response.AppConfigBean;
import com.meldanix.museai.data.net.app.response.LoginResponse;
import com.meldanix.museai.data.net.app.response.PageData;
import com.meldanix.museai.data.net.app.response.PriceResponse;
import com.meldanix.museai.data.net.app.response.VipInfoBean;
import com.meldanix.museai.services.bean.SaveMusicInfo;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * 请求基本信息
 */
public interface AppApi {
    @GET(value = "/music/app/user/info_dev")
    @Nullable
    Object getDeviceInfo(@NotNull Continuation<? super AppBaseResponse<LoginResponse>> continuation);

    /**
     * Third-party login, getDeviceInfo, queryPayResult and getUserInfo all resolve to
     * LoginResponse, so the same response type comes back from several flows.
     */
    @POST(value = "/music/app/auth/thirdPart")
    @Nullable
    Object loginByThirdPart(@Body @NotNull AppLoginRequest appLoginRequest, @NotNull Continuation<? super AppBaseResponse<LoginResponse>> continuation);

    @POST(value = "/music/app/auth/logout")
    @Nullable
    Object logout(@NotNull Continuation<? super AppBaseResponse<Object>> continuation);

    @POST(value = "/music/app/auth/delete")
    @Nullable
    Object unregister(@NotNull Continuation<? super AppBaseResponse<Object>> continuation);

    @POST(value = "/music/app/song/create")
    @Nullable
    Object addMusicInfo(@Body @NotNull SaveMusicInfo saveMusicInfo, @NotNull Continuation<? super AppBaseResponse<Object>> continuation);

    /**
     * taskId replaces {taskId} in the path; Retrofit URL-encodes the value by default.
     */
    @GET(value = "/music/app/song/delete/{taskId}")
    @Nullable
    Object deleteMusic(@Path(value = "taskId") @NotNull String taskId, @NotNull Continuation<? super AppBaseResponse<Object>> continuation);

    /**
     * Paging goes through query parameters, for example type=1, page=2, size=20 becomes
     * /music/app/song/list?type=1&page=2&size=20.
     */
    @GET(value = "/music/app/song/list")
    @Nullable
    Object getMusicList(@Query(value = "type") int type, @Query(value = "page") int page, @Query(value = "size") int size, @NotNull Continuation<? super AppBaseResponse<PageData<SaveMusicInfo>>> continuation);

    @POST(value = "/music/app/song/update")
    @Nullable
    Object updateMusic(@Body @NotNull SaveMusicInfo saveMusicInfo, @NotNull Continuation<? super AppBaseResponse<Object>> continuation);

    @POST(value = "/music/app/price/list")
    @Nullable
    Object getPriceList(@Body @NotNull PriceListRequest priceListRequest, @NotNull Continuation<? super AppBaseResponse<List<PriceResponse>>> continuation);

    /**
     * Takes the same PriceResponse type that getPriceList returns, so an item from that list can
     * be sent back as is; the response data is a String.
     */
    @POST(value = "/music/app/price/pre_pay")
    @Nullable
    Object prePay(@Body @NotNull PriceResponse priceResponse, @NotNull Continuation<? super AppBaseResponse<String>> continuation);

    @POST(value = "/music/app/price/query_pay_order")
    @Nullable
    Object queryPayResult(@Body @NotNull PayResultRequest payResultRequest, @NotNull Continuation<? super AppBaseResponse<LoginResponse>> continuation);

    /**
     * Sends no body or parameters; the result carries a VipInfoBean.
     */
    @POST(value = "/music/app/vip/consume")
    @Nullable
    Object consumeVip(@NotNull Continuation<? super AppBaseResponse<VipInfoBean>> continuation);

    @GET(value = "/music/app/user/info")
    @Nullable
    Object getUserInfo(@NotNull Continuation<? super AppBaseResponse<LoginResponse>> continuation);

    @GET(value = "/music/app/config/detail")
    @Nullable
    Object getAppConfig(@NotNull Continuation<? super AppBaseResponse<AppConfigBean>> continuation);

    /**
     * Unlike the others, this path lives under /music/feedback rather than /music/app.
     */
    @POST(value = "/music/feedback/add")
    @Nullable
    Object feedBack(@Body @NotNull FeedbackInfo feedbackInfo, @NotNull Continuation<? super AppBaseResponse<Object>> continuation);
}
