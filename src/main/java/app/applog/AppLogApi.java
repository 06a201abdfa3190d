/*
 * Defines the contract of one analytics client: identity and header getters, event and view
 * tracking, parameter and callback setters, and lifecycle calls. The static AppLog facade forwards
 * to one shared implementation, often under a different method name, and AppLogLookup hands out
 * implementations by name. Setup of the shared instance happens in initInstance or
 * initWithActivity, which AppLog.init calls after filling in a default database name. Members such
 * as stop, isActive, getSessionCount, getRecordStore, getEventDispatcher and setBlockList have no
 * facade counterpart and are reached only through an instance, for example AppLog.getInstance().
 */
package app.applog;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.bytedance.applog.alink.IALinkListener;
import com.bytedance.applog.exposure.ViewExposureManager;
import com.bytedance.applog.oneid.IDBindCallback;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import engine.EventDispatcher;
import engine.RecordStore;
import engine.SessionListener;
import engine.UserProfile;
import network.NetworkState;
import profile.ProfileItem;
import profile.ProfileListener;
import request.RequestCallback;

public interface AppLogApi {
    @WorkerThread
    void flush();

    @Deprecated
    String getAid();

    @NonNull
    String getAppId();

    Context getContext();

    void onEventV3(@NonNull String event, @Nullable JSONObject params);

    void start();

    void setLanguage(@NonNull String language);

    void setDataCallback(DataCallback dataCallback);

    /**
     * Not called by the facade, which uses setAppContext and setupContext instead.
     */
    void initContext(@NonNull Context context);

    void setProfileListener(ProfileListener profileListener);

    void setCustomHeaders(Map<String, String> headers);

    @Nullable
    HeaderProvider getHeaderProvider();

    void setDynamicParams(JSONObject dynamicParams);

    void stop();

    void setViewTag(Object view, String tag);

    void setSessionListener(SessionListener sessionListener);

    void setBlockList(String[] eventNames);

    /**
     * Reached from the facade through the deprecated isTrackEventEnabled.
     */
    @Deprecated
    boolean isTrackingEnabled();

    void setHeaderCallback(AppLogCallback headerCallback);

    /**
     * AppLog.init calls this once its flag check passes, after an empty database name has been set
     * to the default. Instances from newInstance call it directly, without that guard.
     */
    void initInstance(@NonNull Context context, @NonNull AppLogConfig config);

    void setRequestParams(JSONObject requestParams);

    /**
     * The facade exposes this as ifNeedReFetch.
     */
    boolean hasEventClass(Class<?> clazz);

    @Nullable
    SessionInfo getSessionInfo();

    ProfileListener getProfileListener();

    String resolveUrl(Context context, String url, boolean flag, CompletionCallback callback);

    void setHeaderParams(JSONObject headerParams);

    void setUserUniqueId(@NonNull String userUniqueId);

    void setRegion(@NonNull String region);

    /**
     * The facade exposes this as setExposableIgnore.
     */
    void ignoreView(View view);

    void setLocalDebug(boolean localDebug);

    void bindViewId(@NonNull View view, @NonNull String idName);

    /**
     * The facade exposes this as isViewExposured.
     */
    boolean isViewExposed(View view);

    @Nullable
    UserProfile getUserProfile();

    @NonNull
    String getInstallId();

    String getAccountId();

    void setGlobalParams(JSONObject commonParams);

    void trackCustomEvent(String eventName, JSONObject params, String eventId);

    boolean isEncrypt();

    void setAppVersionName(String appVersionName);

    void resume();

    /**
     * The facade's setAutoStart calls this and nothing else.
     */
    void setAutoTrackEnabled(boolean enabled);

    void setCacheLimit(int cacheLimit);

    void setViewName(View view, String name);

    void setConfigKey(@NonNull String configKey);

    /**
     * AppLog.getSdkVersion returns its own literal and does not call this.
     */
    String getSdkVersion();

    @NonNull
    String getUserAgent();

    void trackObjectEvent(Object page, JSONObject params);

    /**
     * The facade's setEventFilterMap forwards its list and flag here unchanged.
     */
    void setEventFilter(List<String> eventNameList, boolean isBlock);

    void bindViewName(@NonNull View view, @NonNull String name);

    void setHeaderProvider(HeaderProvider headerProvider);

    void setExposureCallback(EventCallback exposureCallback);

    @Nullable
    String getUserId();

    void setupContext(@NonNull Context context);

    void setDataListener(int type, DataListener listener);

    ProfileItem getProfileItem(@NonNull String key);

    void trackViewEvent(View view, JSONObject params);

    void setAccount(Account account);

    void setPrivacyMode(boolean privacyMode);

    @Nullable
    <T> T getValue(String key, T defaultValue);

    void trackView(View view);

    @NonNull
    String getAbVersion();

    /**
     * The facade exposes this as setAbConfiguration.
     */
    void setAbTestListener(AbConfigListener listener);

    /**
     * The facade exposes this as getAppHeader.
     */
    @NonNull
    JSONObject getHeaderJson();

    void requestData(JSONObject data, RequestCallback callback);

    DataCallback getDataCallback();

    @NonNull
    String getOpenId();

    void setAppContext(@NonNull Context context);

    void setUserInfo(@Nullable String first, @Nullable String second);

    @NonNull
    String getDeviceId();

    @NonNull
    String getAppKey();

    void setOnEventListener(@Nullable AppEventCallback eventListener);

    ViewExposureManager getViewExposureManager();

    @NonNull
    String getSdkInfo();

    /**
     * The facade exposes this as getViewExposedData.
     */
    JSONObject getViewInfo(View view);

    void clearSession();

    @NonNull
    String getSessionId();

    void setDeviceCallback(AppLogCallback deviceCallback);

    void setSessionTimeout(long sessionTimeout);

    void setCustomValue(String key, Object value);

    boolean isDebug();

    void setUserIdentity(@NonNull String first, @NonNull String second);

    boolean isStarted();

    boolean isNewUser();

    /**
     * The facade exposes this as getLastDepreciatedParams.
     */
    @Nullable
    JSONObject getDisplayParams();

    void trackScreen(@NonNull String screenName);

    void trackViewWithEvent(View view, JSONObject params);

    @NonNull
    String getUserUniqueId();

    void bindDialog(Dialog dialog, String name);

    @Nullable
    EventDispatcher getEventDispatcher();

    void trackObject(Object page);

    void addEventClasses(Class<?>... eventClasses);

    void trackBundleEvent(@NonNull String event, @Nullable Bundle params);

    /**
     * The facade's setUserID forwards here with the same argument order.
     */
    void setUserIdentifier(boolean isLoginUserId, String accountId);

    void setCustomParams(JSONObject customParams);

    void setLaunchParams(JSONObject launchParams);

    @NonNull
    NetworkState getNetworkState();

    boolean isReady();

    @WorkerThread
    void saveEventData();

    void trackBundleEventSampled(@NonNull String event, @Nullable Bundle params, int percent);

    int getSessionCount();

    void setALinkListener(IALinkListener listener);

    void registerEventCallback(AppLogCallback callback, CallbackFilter filter);

    /**
     * Reached through the deprecated AppLog.setEncrypt.
     */
    @Deprecated
    void setEncryptEnabled(boolean enabled);

    void removeEventClasses(Class<?>... eventClasses);

    void setActivityTrack(@NonNull Activity activity, int trackEventType);

    RecordStore getRecordStore();

    /**
     * The activity-taking AppLog.init calls this under the same lock, flag and database-name
     * default as initInstance.
     */
    void initWithActivity(@NonNull Context context, @NonNull AppLogConfig config, Activity activity);

    <T> T getValue(String key, T defaultValue, Class<T> valueClass);

    IALinkListener getALinkListener();

    void setChannel(@Nullable String channel);

    void addDataObserver(DataObserver observer);

    @NonNull
    String getClientId();

    void removeDataObserver(DataObserver observer);

    void registerHeaderCallback(AppLogCallback callback, CallbackFilter filter);

    boolean isActive();

    void setCustomTag(String tag);

    void setHeaderMap(HashMap<String, Object> headerMap);

    boolean isSdkInit();

    void setUserProfile(@NonNull UserProfile userProfile);

    /**
     * The facade exposes this as onPageStart.
     */
    void trackActivity(Activity activity, JSONObject params);

    void sendData(JSONObject data, RequestCallback callback);

    void setProcessName(String processName);

    /**
     * The facade exposes this as resetSessionInfo.
     */
    void setSessionInfo(SessionInfo sessionInfo);

    @AnyThread
    void setAppEventCallback(@Nullable AppEventCallback appEventCallback);

    void bindOneId(Map<String, String> ids, IDBindCallback callback);

    boolean isEnabled();

    Map<String, String> getCustomHeaders();

    void syncDataWorker();

    /**
     * These checked exceptions pass unchanged through AppLog.handleUri to its callers.
     */
    void handleUri(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException;

    /**
     * The facade exposes this as onActivityResume.
     */
    void onActivityResumed(Activity activity);

    @Nullable
    AppLogConfig getConfig();

    void setEventCallback(EventCallback eventCallback);

    void trackEventWithParams(@NonNull String event, @Nullable JSONObject params);

    void trackEvent(@NonNull String eventKey);

    void initSdk(Context context, Map<String, String> headers, boolean isBoe, CompletionCallback initFinish);

    /**
     * The facade's setCache passes its boxed Long here, so null can arrive.
     */
    void setCacheExpire(Long pendingCacheTime);

    void setAppVersion(String appVersion);

    /**
     * The facade's onEvent forwards here.
     */
    void trackJsonEvent(String event, JSONObject params);

    void setScreenName(String screenName);

    void onEventV3Sampled(@NonNull String event, @Nullable JSONObject params, int percent);

    void setLocation(float latitude, float longitude, String coordinateType);
}
