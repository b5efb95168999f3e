/*
 * Sets up application-wide state when the process starts by initializing helper classes with the
 * application context, picking a host and online check URL from the version name, running one-time
 * migrations of stored settings keyed on version-code thresholds, and registering a listener that
 * keeps a user name and region in AppPreferences. onCreate is the only caller of the private
 * helpers, so the getters return null until it has run. AppPreferences must be initialized before
 * checkHostName, because checkHostName saves a locale through it.
 */
package com.quasanor.ksas;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0;

import util001.notification.ErrApplication;

public class KsasApplication extends ErrApplication {
    static {
        FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.a();
    }


    /**
     * Set once in onCreate; mOnline_Check_Url is set as a side effect of checkHostName and stays
     * null if that method fails before building it.
     */
    private String mVersionName;
    private String mHostName;
    private String mOnline_Check_Url;

    public KsasApplication() {
    }

    /**
     * Return application version
     * @return version name
     */
    private String getVersionName() {
        // Falls back to an empty string when the package lookup fails; checkHostName then fails at
        // the substring step.
        String versionName = "";
        PackageManager manager = getPackageManager();
        try {
            versionName = manager.getPackageInfo(getPackageName(), 0).versionName;
        }
        catch (PackageManager.NameNotFoundException ex) {
        }
        return versionName;
    }

    /**
     * Return application version code
     * @return version code
     */
    private int getVersionCode() {
        // Falls back to 0, which is below every threshold in onCreate, so no migration block runs.
        int versionCode=0;
        PackageManager manager = getPackageManager();
        try {
            versionCode = manager.getPackageInfo(getPackageName(), 0).versionCode;
        }
        catch (PackageManager.NameNotFoundException ex) {
        }
        return versionCode;
    }

    /**
     * <p>Chooses the host from the last three characters of the version name
     * and builds the online check url for it.</p>
     *
     * @return host, or the value chosen so far if an error occurs
     */
    private String  checkHostName(){
        String hostWebUrl = null;
        try {
            String hosVersion = getVersionName();
            // Takes the last three characters, for example "1.0.5" gives "0.5". A name shorter
            // than three characters throws here, and the catch below makes the method return null.
            hosVersion = hosVersion.substring(hosVersion.length()-3);
            String checkHost;
            String locale;
            // Only three suffixes select a non-default host; any other suffix falls to the else
            // branch, which uses the default host and an empty check host.
            if (hosVersion.equals(StringDecoder.lastIndexOf(247, ""))){
                hostWebUrl = getResources().getString(R.string.host_dev);
                checkHost = StringDecoder.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.s, "");
                locale = StringDecoder.lastIndexOf(891, "");
            }else if (hosVersion.equals(StringDecoder.lastIndexOf(42, ""))){
                hostWebUrl = getResources().getString(R.string.host_pre);
                checkHost = StringDecoder.lastIndexOf(91, "");
                locale = StringDecoder.lastIndexOf(86, "");
            }else if (hosVersion.equals(StringDecoder.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.g, ""))){
                hostWebUrl = getResources().getString(R.string.host_itg);
                checkHost = StringDecoder.lastIndexOf(-59, "");
                locale = StringDecoder.lastIndexOf(102, "");
            }
            else{
                hostWebUrl = getResources().getString(R.string.host);
                checkHost = "";
                locale = StringDecoder.lastIndexOf(-17, "");
            }
            // Both placeholders in the online_check_url resource are replaced, and String.replace
            // replaces every occurrence of each.
            mOnline_Check_Url = getString(R.string.online_check_url)
                    .replace(StringDecoder.lastIndexOf(-20, ""), hostWebUrl)
                    .replace(StringDecoder.lastIndexOf(5, ""), checkHost);
            AppPreferences.saveLocale(locale);
        } catch (Exception e) {
        }
        // Null if the failure happened before a branch assigned the host; if it happened after,
        // the host is still returned even though the URL or locale may not have been saved.
        return hostWebUrl;
    }


    /**
     * Returns the current host name.
     * @return host name
     */
    public String getHostName(){
        return mHostName;
    }

    /**
     * Returns the current online checking url.
     * @return online checking url
     */
    public String getOnlineCheckURL(){
        return mOnline_Check_Url;
    }

    /**
     * Overridden onCreate() method for any pre-initialization activities.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        Logger.logDebug(StringDecoder2.replace("", 4), StringDecoder2.replace("", 5) + Process.myPid());

        // The helpers get the context before anything below uses them; WebApiClient must have it
        // before setDeviceCode, and AppPreferences before checkHostName.
        ErrorReporter.initialize(getApplicationContext());
        Logger.initialize(getApplicationContext());
        DeviceSpec.initialize(getApplicationContext());
        WebApiClient.setContext(getApplicationContext());
        AppPreferences.initialize(getApplicationContext());
        DeviceInfo.initialize(getApplicationContext());

        mVersionName = getVersionName();
        mHostName = checkHostName();
        WebApiClient.setDeviceCode(mHostName);

        DeviceInfo.setAppVersion(mVersionName);
        int savedVersionCode = DeviceInfo.getSavedVersionCode();
        int versionCode = getVersionCode();
        // On Android Q and later both external flags are turned off; below Q, the log flag is set
        // to match the current storage flag.
        if (savedVersionCode <= 72 && versionCode > 72){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                DeviceInfo.setExternalStorageEnabled(false);
                DeviceInfo.setExternalLogEnabled(false);
            }else if (DeviceInfo.isExternalStorageEnabled()) {
                DeviceInfo.setExternalStorageEnabled(true);
                DeviceInfo.setExternalLogEnabled(true);
            } else {
                DeviceInfo.setExternalStorageEnabled(false);
                DeviceInfo.setExternalLogEnabled(false);
            }
        }

        String prev_version = DeviceInfo.getPrevVersion();
        if (savedVersionCode <= 76 && versionCode > 76){
            // The empty check guards the equals call, which is made on the stored previous
            // version.
            if (!DateFormatUtil.isNullOrEmpty(prev_version) && prev_version.equals(StringDecoder2.replace("mlopqrstuvwx", 861))){
                // Reset stored values
                DeviceInfo.setUserId("");
                AppPreferences.saveUserId("");
                AppPreferences.saveAuthInfo("");
                // Read here before the 85 block clears the login user, so an upgrade that crosses
                // both thresholds can still remove this user's record.
                String userName = AppPreferences.getLoginUser();
                RecordStore store = new RecordStore(getApplicationContext());
                store.beginTransaction();
                // The result of removeById is passed to finishTransaction, which must follow the
                // beginTransaction call.
                store.finishTransaction(store.removeById(userName));
                DeviceInfo.setSavedData("");
                DeviceInfo.setSavedKey("");
            }
        }
        if (savedVersionCode <= 85 && versionCode > 85) {
            AppPreferences.saveLoginUser("");
            DeviceInfo.setMigrated(true);
        }
        // Saving the current code marks all the migrations above as done for later launches.
        DeviceInfo.saveVersionCode(getVersionCode());

        // Connects AuthClient to AppPreferences: getEntry builds a KeyValue from the stored name
        // and region, setEntry stores the name and value, and clear stores empty strings.
        // Exceptions in these methods are logged and not passed back to the caller.
        KeyValue.Listener listener = new KeyValue.Listener() {

            @Override
            public KeyValue getEntry() {
                return new KeyValue(AppPreferences.readUserName(),
                        AppPreferences.readRegion());
            }

            @Override
            public void setEntry(KeyValue entry) {
                try {
                    Logger.logDebug(StringDecoder2.replace("", 391), StringDecoder2.replace("", 1127) + entry.getName() + StringDecoder2.replace("", 6) + entry.getValue());
                    AppPreferences.saveUserName(entry.getName());
                    AppPreferences.saveRegion(entry.getValue());
                } catch (Exception e) {
                    Logger.logWarningWithTrace(StringDecoder2.replace("", 5), e);
                }
            }

            @Override
            public void clear() {
                try {
                    Logger.logDebug(StringDecoder2.replace("", 1855), StringDecoder2.replace("", -76));
                    AppPreferences.saveUserName("");
                    AppPreferences.saveRegion("");
                } catch (Exception e) {
                    Logger.logWarningWithTrace(StringDecoder2.replace("", 1891), e);
                }
            }
        };

        // Set listener
        try {
            // If this fails, the error is dropped and startup continues without the listener.
            AuthClient.getInstance().setListener(listener);
        } catch (Exception e) {
        }
    }
}
