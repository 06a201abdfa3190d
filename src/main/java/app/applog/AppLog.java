/*
 * Exposes the analytics client as static calls, most of which forward to one shared AppLogApi
 * object created when the class loads, so callers never hold a reference to it themselves. Events,
 * parameters, identities, callbacks and view tracking pass straight through, sometimes under a
 * different method name on the instance. Setup runs through init, which checks a class lock and a
 * flag that the first accepted call sets. Further clients come from newInstance and are set up on
 * their own. A few calls skip the instance: the SDK version is a literal and the debug switch
 * writes a static setting.
 */
package app.applog;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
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

import engine.AppLogInstance;
import engine.UserProfile;
import engine.Utils;
import logging.LogSettings;
import network.NetworkState;
import profile.ProfileItem;
import profile.ProfileListener;
import request.RequestCallback;

public final class AppLog {
    /**
     * Created eagerly in the static initializer, so every static method and getInstance see the
     * same object. Being public and final, it can be reached directly but never replaced.
     */
    public static final AppLogApi instance = new AppLogInstance();
    /**
     * Set to true inside the synchronized init overloads once they accept a call. It is volatile
     * so a read outside the lock sees that write. Both overloads check and set this same flag.
     */
    public static volatile boolean initialized = false;

    /**
     * Forwards the Uri unchanged; any of the declared reflection or JSON exceptions thrown by the
     * instance reach the caller, so call sites must handle them.
     */
    public static void handleUri(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException {
        instance.handleUri(uri);
    }

    @NonNull
    public static String getDeviceId() {
        return instance.getDeviceId();
    }

    public static boolean isStarted() {
        return instance.isStarted();
    }

    public static boolean isEnabled() {
        return instance.isEnabled();
    }

    public static boolean isDebug() {
        return instance.isDebug();
    }

    public static boolean isReady() {
        return instance.isReady();
    }

    public static boolean isEncrypt() {
        return instance.isEncrypt();
    }

    public static ProfileItem getProfileItem(@NonNull String key) {
        return instance.getProfileItem(key);
    }

    /**
     * Returns a separate AppLogInstance on each call. It is not the shared facade object, the
     * initialized flag does not guard it, and it must be set up through its own methods such as
     * initInstance.
     */
    public static AppLogApi newInstance() {
        return new AppLogInstance();
    }

    public static void clearSession() {
        instance.clearSession();
    }

    public static void setActivityTrack(@NonNull Activity activity, int autoTrackEventType) {
        instance.setActivityTrack(activity, autoTrackEventType);
    }

    public static void trackScreen(@NonNull String screenName) {
        instance.trackScreen(screenName);
    }

    public static void trackBundleEvent(@NonNull String eventName, @Nullable Bundle params) {
        instance.trackBundleEvent(eventName, params);
    }

    /**
     * The percent value is passed through without any range check here.
     */
    public static void trackBundleEventSampled(@NonNull String eventName, @Nullable Bundle params, int percent) {
        instance.trackBundleEventSampled(eventName, params, percent);
    }

    public static void onEventV3(@NonNull String event, @Nullable JSONObject params) {
        instance.onEventV3(event, params);
    }

    /**
     * As with the Bundle variant, percent reaches the instance unchecked.
     */
    public static void onEventV3Sampled(@NonNull String event, @Nullable JSONObject params, int percent) {
        instance.onEventV3Sampled(event, params, percent);
    }

    public static void trackEventWithParams(@NonNull String event, @Nullable JSONObject params) {
        instance.trackEventWithParams(event, params);
    }

    public static void setAppContext(@NonNull Context context) {
        instance.setAppContext(context);
    }

    public static void setupContext(@NonNull Context context) {
        instance.setupContext(context);
    }

    public static void setScreenName(String value) {
        instance.setScreenName(value);
    }

    public static void setCustomParams(JSONObject customParams) {
        instance.setCustomParams(customParams);
    }

    public static void setGlobalParams(JSONObject commonParams) {
        instance.setGlobalParams(commonParams);
    }

    public static void setLaunchParams(JSONObject launchParams) {
        instance.setLaunchParams(launchParams);
    }

    public static void setDynamicParams(JSONObject dynamicParams) {
        instance.setDynamicParams(dynamicParams);
    }

    public static void setAppVersionName(String appVersionName) {
        instance.setAppVersionName(appVersionName);
    }

    public static void resume() {
        instance.resume();
    }

    public static void addDataObserver(DataObserver observer) {
        instance.addDataObserver(observer);
    }

    public static void setDataListener(int type, DataListener listener) {
        instance.setDataListener(type, listener);
    }

    /**
     * Answers with a string literal instead of calling the instance's getSdkVersion, so its result
     * does not depend on any client's state.
     */
    @NonNull
    public static String getSdkVersion() {
        return "6.16.10";
    }

    public static void initSdk(Context context, Map<String, String> customHeaders, boolean isChinaBoe, CompletionCallback initFinish) {
        instance.initSdk(context, customHeaders, isChinaBoe, initFinish);
    }

    public static void setDataCallback(DataCallback dataCallback) {
        instance.setDataCallback(dataCallback);
    }

    public static void syncDataWorker() {
        instance.syncDataWorker();
    }

    public static void removeDataObserver(DataObserver observer) {
        instance.removeDataObserver(observer);
    }

    public static void setHeaderCallback(AppLogCallback headerCallback) {
        instance.setHeaderCallback(headerCallback);
    }

    public static void registerEventCallback(AppLogCallback callback, CallbackFilter filter) {
        instance.registerEventCallback(callback, filter);
    }

    public static void setAppVersion(String appVersion) {
        instance.setAppVersion(appVersion);
    }

    public static void setOnEventListener(@Nullable AppEventCallback eventListener) {
        instance.setOnEventListener(eventListener);
    }

    public static void setEventCallback(EventCallback eventCallback) {
        instance.setEventCallback(eventCallback);
    }

    /**
     * Deprecated alias that reads isTrackingEnabled on the instance.
     */
    @Deprecated
    public static boolean isTrackEventEnabled() {
        return instance.isTrackingEnabled();
    }

    public static void setProcessName(String processName) {
        instance.setProcessName(processName);
    }

    public static void setALinkListener(IALinkListener listener) {
        instance.setALinkListener(listener);
    }

    public static void setAccount(Account account) {
        instance.setAccount(account);
    }

    public static void setHeaderProvider(HeaderProvider headerProvider) {
        instance.setHeaderProvider(headerProvider);
    }

    public static void setUserProfile(@NonNull UserProfile userProfile) {
    }

    public static void setUserIdentity(@NonNull String first, @NonNull String second) {
        instance.setUserIdentity(first, second);
    }

    public static void setHeaderParams(JSONObject headerParams) {
        instance.setHeaderParams(headerParams);
    }

    public static void setLocalDebug(boolean localDebug) {
        instance.setLocalDebug(localDebug);
    }

    public static void setDebugMode(boolean debugMode) {
        // Writes the static LogSettings.debug field directly rather than going through the shared
        // instance, so the switch is not tied to any one client.
        LogSettings.debug = debugMode;
    }

    public static void setAutoStart(boolean autoStart) {
        // Despite the name, this only toggles auto tracking through setAutoTrackEnabled; it does
        // not call start.
        instance.setAutoTrackEnabled(autoStart);
    }

    public static void setEventFilterMap(List<String> list, boolean isBlock) {
        // The event-name list and the isBlock flag reach setEventFilter unchanged.
        instance.setEventFilter(list, isBlock);
    }

    public static void setProfileListener(ProfileListener profileListener) {
        instance.setProfileListener(profileListener);
    }

    public static void setUserUniqueID(@NonNull String userUniqueId) {
        instance.setUserUniqueId(userUniqueId);
    }

    public static void setDeviceCallback(AppLogCallback deviceCallback) {
        instance.setDeviceCallback(deviceCallback);
    }

    public static void setAbConfiguration(AbConfigListener abConfiguration) {
        // Registers the listener through setAbTestListener on the instance.
        instance.setAbTestListener(abConfiguration);
    }

    @Deprecated
    public static void setEncrypt(boolean enable) {
        // Deprecated; maps to setEncryptEnabled, while isEncrypt reads the current setting back.
        instance.setEncryptEnabled(enable);
    }

    public static Map<String, String> getCustomHeaders() {
        return instance.getCustomHeaders();
    }

    public static void setLocation(float latitude, float longitude, String coordinateType) {
        instance.setLocation(latitude, longitude, coordinateType);
    }

    public static void setConfigKey(@NonNull String configKey) {
        instance.setConfigKey(configKey);
    }

    public static void setCustomValue(String customKey, Object value) {
        instance.setCustomValue(customKey, value);
    }

    public static void setHeaderMap(HashMap<String, Object> headerMap) {
        instance.setHeaderMap(headerMap);
    }

    @AnyThread
    public static void setAppEventCallback(@Nullable AppEventCallback appEventCallback) {
        instance.setAppEventCallback(appEventCallback);
    }

    public static void setPrivacyMode(boolean privacyMode) {
        instance.setPrivacyMode(privacyMode);
    }

    public static void setCache(Long pendingCacheTime) {
        // The boxed Long is forwarded to setCacheExpire as it is, so a null value reaches the
        // instance.
        instance.setCacheExpire(pendingCacheTime);
    }

    public static void setUserID(boolean isLoginUserId, String accountID) {
        // Forwards to setUserIdentifier with the same argument order, the boolean first.
        instance.setUserIdentifier(isLoginUserId, accountID);
    }

    public static void trackEvent(@NonNull String eventKey) {
        instance.trackEvent(eventKey);
    }

    public static void setRequestParams(JSONObject requestParams) {
        instance.setRequestParams(requestParams);
    }

    public static void resetSessionInfo(SessionInfo sessionInfo) {
        // Replaces the session through setSessionInfo; getSessionInfo reads it back and is
        // declared nullable.
        instance.setSessionInfo(sessionInfo);
    }

    public static void setLanguage(@NonNull String language) {
        instance.setLanguage(language);
    }

    public static void setSessionTimeout(long sessionTimeout) {
        instance.setSessionTimeout(sessionTimeout);
    }

    public static void setChannel(@Nullable String channel) {
        instance.setChannel(channel);
    }

    public static void setUserInfo(@Nullable String first, @Nullable String second) {
        instance.setUserInfo(first, second);
    }

    public static void bindDialog(Dialog dialog, String name) {
        instance.bindDialog(dialog, name);
    }

    public static void setViewName(View view, String name) {
        instance.setViewName(view, name);
    }

    public static void setViewTag(Object view, String tag) {
        instance.setViewTag(view, tag);
    }

    public static void trackViewEvent(View view, JSONObject params) {
        instance.trackViewEvent(view, params);
    }

    public static void start() {
        instance.start();
    }

    public static void setCustomTag(String tag) {
        instance.setCustomTag(tag);
    }

    public static void setRegion(@NonNull String region) {
        instance.setRegion(region);
    }

    public static void registerHeaderCallback(AppLogCallback callback, CallbackFilter filter) {
        instance.registerHeaderCallback(callback, filter);
    }

    public static void onEvent(String eventKey, JSONObject params) {
        // Goes to trackJsonEvent, a different instance method from the ones onEventV3 and
        // trackEventWithParams use.
        instance.trackJsonEvent(eventKey, params);
    }

    public static void trackCustomEvent(String eventName, JSONObject params, String eventId) {
        instance.trackCustomEvent(eventName, params, eventId);
    }

    public static void setExposableIgnore(View view) {
        // Maps to ignoreView on the instance.
        instance.ignoreView(view);
    }

    @NonNull
    public static String getInstallId() {
        return instance.getInstallId();
    }

    public static void trackViewWithEvent(View view, JSONObject params) {
        instance.trackViewWithEvent(view, params);
    }

    public static void onActivityResume(Activity activity) {
        // Maps to onActivityResumed on the instance.
        instance.onActivityResumed(activity);
    }

    public static void onPageStart(Activity activity, JSONObject extendParams) {
        // Maps to trackActivity, passing the extra params along with the activity.
        instance.trackActivity(activity, extendParams);
    }

    public static void trackObject(Object page) {
        instance.trackObject(page);
    }

    public static void trackObjectEvent(Object page, JSONObject params) {
        instance.trackObjectEvent(page, params);
    }

    public static void sendData(JSONObject data, RequestCallback callback) {
        instance.sendData(data, callback);
    }

    public static void requestData(JSONObject data, RequestCallback callback) {
        instance.requestData(data, callback);
    }

    public static String resolveUrl(Context context, String url, boolean flag, CompletionCallback callback) {
        return instance.resolveUrl(context, url, flag, callback);
    }

    @NonNull
    public static String getSessionId() {
        return instance.getSessionId();
    }

    public static void setExposureCallback(EventCallback exposureCallback) {
        instance.setExposureCallback(exposureCallback);
    }

    @NonNull
    public static String getUserUniqueID() {
        return instance.getUserUniqueId();
    }

    public static void bindOneID(Map<String, String> ids, IDBindCallback callback) {
        instance.bindOneId(ids, callback);
    }

    @Nullable
    public static String getUserID() {
        return instance.getUserId();
    }

    @WorkerThread
    public static void saveEventData() {
        instance.saveEventData();
    }

    @Nullable
    public static SessionInfo getSessionInfo() {
        return instance.getSessionInfo();
    }

    @WorkerThread
    public static void flush() {
        instance.flush();
    }

    public static ViewExposureManager getViewExposureManager() {
        return instance.getViewExposureManager();
    }

    @Nullable
    public static <T> T getValue(String key, T defaultValue) {
        return instance.getValue(key, defaultValue);
    }

    @NonNull
    public static String getAbVersion() {
        return instance.getAbVersion();
    }

    @NonNull
    public static String getClientId() {
        return instance.getClientId();
    }

    public static boolean isSdkInit() {
        return instance.isSdkInit();
    }

    @Nullable
    public static HeaderProvider getHeaderProvider() {
        return instance.getHeaderProvider();
    }

    public static JSONObject getViewExposedData(View view) {
        // Maps to getViewInfo on the instance.
        return instance.getViewInfo(view);
    }

    @Deprecated
    public static String getAid() {
        return instance.getAid();
    }

    public static void trackView(View view) {
        instance.trackView(view);
    }

    @NonNull
    public static JSONObject getAppHeader() {
        // Maps to getHeaderJson on the instance.
        return instance.getHeaderJson();
    }

    public static void addEventClasses(Class<?>... eventClasses) {
        instance.addEventClasses(eventClasses);
    }

    @Nullable
    public static UserProfile getUserProfile() {
        return null;
    }

    public static void setCustomHeaders(Map<String, String> customHeaders) {
        instance.setCustomHeaders(customHeaders);
    }

    @NonNull
    public static String getAppId() {
        return instance.getAppId();
    }

    public static boolean isViewExposured(View view) {
        // Maps to isViewExposed on the instance.
        return instance.isViewExposed(view);
    }

    @NonNull
    public static String getOpenId() {
        return instance.getOpenId();
    }

    public static AppLogApi getInstance() {
        // Returns the same object as the public instance field, never a new one.
        return instance;
    }

    public static Context getContext() {
        return instance.getContext();
    }

    @NonNull
    public static NetworkState getNetworkState() {
        return instance.getNetworkState();
    }

    @NonNull
    public static String getUserAgent() {
        return instance.getUserAgent();
    }

    public static void init(@NonNull Context context, @NonNull AppLogConfig config) {
        // Locking on the class means two threads cannot both pass the flag check and start
        // initializing the shared instance.
        synchronized (AppLog.class) {
            // warnIf gets the current flag and a message pointing to newInstance, and the body
            // runs only when it returns false. The flag is set before initInstance runs, so it
            // stays true even if that call throws.
            if (!Utils.warnIf(initialized, "Default AppLog is initialized, please create another instance by `AppLog.newInstance()`")) {
                initialized = true;
                // Use the default name when none is configured
                if (TextUtils.isEmpty(config.getDbName())) {
                    // The default is written into the caller's own config object before that
                    // object is handed to the instance.
                    config.setDbName("applog_stats");
                }
                instance.initInstance(context, config);
            }
        }
    }

    public static boolean isNewUser() {
        return instance.isNewUser();
    }

    public static void removeEventClasses(Class<?>... eventClasses) {
        instance.removeEventClasses(eventClasses);
    }

    @Nullable
    public static String getAccountId() {
        return instance.getAccountId();
    }

    public static void init(@NonNull Context context, @NonNull AppLogConfig config, Activity activity) {
        // Same lock, flag and database-name default as the two-argument init, but the activity
        // goes to initWithActivity. Since both overloads share the flag, one accepted call of
        // either kind marks the shared instance as set up.
        synchronized (AppLog.class) {
            if (!Utils.warnIf(initialized, "Default AppLog is initialized, please create another instance by `new AppLogInstance()`")) {
                initialized = true;
                // Use the default name when none is configured
                if (TextUtils.isEmpty(config.getDbName())) {
                    config.setDbName("applog_stats");
                }
                instance.initWithActivity(context, config, activity);
            }
        }
    }

    @Nullable
    public static JSONObject getLastDepreciatedParams() {
        // Maps to getDisplayParams on the instance.
        return instance.getDisplayParams();
    }

    public static void bindViewId(@NonNull View view, @NonNull String idName) {
        instance.bindViewId(view, idName);
    }

    public static DataCallback getDataCallback() {
        return instance.getDataCallback();
    }

    public static void bindViewName(@NonNull View view, @NonNull String name) {
        instance.bindViewName(view, name);
    }

    public static <T> T getValue(String key, T defaultValue, Class<T> valueClass) {
        return instance.getValue(key, defaultValue, valueClass);
    }

    public static boolean ifNeedReFetch(Class<?> queryHint) {
        // Maps to hasEventClass, so the answer depends on the classes registered through
        // addEventClasses and removeEventClasses.
        return instance.hasEventClass(queryHint);
    }

    @NonNull
    public static String getAppKey() {
        return instance.getAppKey();
    }

    @Nullable
    public static AppLogConfig getConfig() {
        // Declared nullable, so callers must handle a missing config.
        return instance.getConfig();
    }
}
