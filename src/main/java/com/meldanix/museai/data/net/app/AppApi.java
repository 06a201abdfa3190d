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

import u640u2cb.u1d4e_2;
import u640u2cb.u1d54_2;
import u640u2cb.u2bb_2;
import u640u2cb.u2c6_2;
import u640u2cb.u640_2;

/**
 * 请求基本信息
 */
public interface AppApi {
    @u2c6_2(value = "/music/app/user/info_dev")
    @Nullable
    Object getDeviceInfo(@NotNull Continuation<? super AppBaseResponse<LoginResponse>> continuation);

    @u640_2(value = "/music/app/auth/thirdPart")
    @Nullable
    Object loginByThirdPart(@u2bb_2 @NotNull AppLoginRequest appLoginRequest, @NotNull Continuation<? super AppBaseResponse<LoginResponse>> continuation);

    @u640_2(value = "/music/app/auth/logout")
    @Nullable
    Object logout(@NotNull Continuation<? super AppBaseResponse<Object>> continuation);

    @u640_2(value = "/music/app/auth/delete")
    @Nullable
    Object unregister(@NotNull Continuation<? super AppBaseResponse<Object>> continuation);

    @u640_2(value = "/music/app/song/create")
    @Nullable
    Object addMusicInfo(@u2bb_2 @NotNull SaveMusicInfo saveMusicInfo, @NotNull Continuation<? super AppBaseResponse<Object>> continuation);

    @u2c6_2(value = "/music/app/song/delete/{taskId}")
    @Nullable
    Object deleteMusic(@u1d4e_2(value = "taskId") @NotNull String taskId, @NotNull Continuation<? super AppBaseResponse<Object>> continuation);

    @u2c6_2(value = "/music/app/song/list")
    @Nullable
    Object getMusicList(@u1d54_2(value = "type") int type, @u1d54_2(value = "page") int page, @u1d54_2(value = "size") int size, @NotNull Continuation<? super AppBaseResponse<PageData<SaveMusicInfo>>> continuation);

    @u640_2(value = "/music/app/song/update")
    @Nullable
    Object updateMusic(@u2bb_2 @NotNull SaveMusicInfo saveMusicInfo, @NotNull Continuation<? super AppBaseResponse<Object>> continuation);

    @u640_2(value = "/music/app/price/list")
    @Nullable
    Object getPriceList(@u2bb_2 @NotNull PriceListRequest priceListRequest, @NotNull Continuation<? super AppBaseResponse<List<PriceResponse>>> continuation);

    @u640_2(value = "/music/app/price/pre_pay")
    @Nullable
    Object prePay(@u2bb_2 @NotNull PriceResponse priceResponse, @NotNull Continuation<? super AppBaseResponse<String>> continuation);

    @u640_2(value = "/music/app/price/query_pay_order")
    @Nullable
    Object queryPayResult(@u2bb_2 @NotNull PayResultRequest payResultRequest, @NotNull Continuation<? super AppBaseResponse<LoginResponse>> continuation);

    @u640_2(value = "/music/app/vip/consume")
    @Nullable
    Object consumeVip(@NotNull Continuation<? super AppBaseResponse<VipInfoBean>> continuation);

    @u2c6_2(value = "/music/app/user/info")
    @Nullable
    Object getUserInfo(@NotNull Continuation<? super AppBaseResponse<LoginResponse>> continuation);

    @u2c6_2(value = "/music/app/config/detail")
    @Nullable
    Object getAppConfig(@NotNull Continuation<? super AppBaseResponse<AppConfigBean>> continuation);

    @u640_2(value = "/music/feedback/add")
    @Nullable
    Object feedBack(@u2bb_2 @NotNull FeedbackInfo feedbackInfo, @NotNull Continuation<? super AppBaseResponse<Object>> continuation);
}
