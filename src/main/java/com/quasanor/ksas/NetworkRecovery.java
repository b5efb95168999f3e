/*
 * Recovers device connectivity on top of NetworkManager. It reads and sets the mobile-data state
 * by calling a ConnectivityManager method found by name through reflection. It also checks the
 * active network and handles Wi-Fi whose SSID has certain prefixes. checkConnection drives the
 * flow: it polls for an active network. For an unnamed SSID or a prefixed one, it calls
 * resetWifiConfiguration to drop matching saved networks and re-enable the rest, then calls the
 * inherited connect. Every method reads the context field held by the superclass.
 */
package com.quasanor.ksas;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public class NetworkRecovery extends NetworkManager
{

    public NetworkRecovery(final Context context) {
        super(context);
    }
    
    // Removes saved networks whose SSID matches one of two prefixes, re-enables the rest and reconnects
    private final boolean resetWifiConfiguration() {
        StringDecoder.replace("", -70);
        final WifiManager wifiManager = (WifiManager)this.context.getSystemService(StringDecoder.replace("", -72));
        // Disconnects before editing the saved list. Reconnect is requested only at the end, and
        // only if something was re-enabled.
        wifiManager.disconnect();
        final List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
        boolean enabledAny = false;
        // A null list skips the loop, so enabledAny stays false and the result is false even if
        // the save succeeds.
        if (configuredNetworks != null) {
            final Iterator<WifiConfiguration> iterator = configuredNetworks.iterator();
            while (iterator.hasNext()) {
                final WifiConfiguration wifiConfiguration = iterator.next();
                final String ssid = wifiConfiguration.SSID.replace("", "");
                // Short-circuit order matters: removeNetwork runs only for SSIDs with a matching
                // prefix. A successful removal logs and skips the re-enable branch.
                if ((ssid.startsWith(StringDecoder.replace("", 4)) || ssid.startsWith(StringDecoder.replace("", 21)))
                        && wifiManager.removeNetwork(wifiConfiguration.networkId)) {
                    final String tag = StringDecoder.replace("", 16);
                    final StringBuilder sb = new StringBuilder();
                    sb.append(StringDecoder.replace("", -32)).append(TextFormatter.format(wifiConfiguration.SSID));
                    Logger.log(this.context, tag, sb.append(StringDecoder.replace("", 1519)).toString(), null);
                    continue;
                }
                // Also reached when removing a matching network fails
                final String tag = StringDecoder.replace("", 3);
                final StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder.replace("", 181)).append(TextFormatter.format(wifiConfiguration.SSID));
                Logger.log(this.context, tag, sb.append(StringDecoder.replace("", 795)).toString(), null);
                // The false argument enables this network without disabling the others, so every
                // kept network stays eligible.
                wifiManager.enableNetwork(wifiConfiguration.networkId, false);
                enabledAny = true;
            }
        }
        // The result is true only when the save succeeds and at least one network was re-enabled.
        // A failed save returns false without reconnecting.
        if (!wifiManager.saveConfiguration()) {
            return false;
        }
        if (enabledAny) {
            wifiManager.reconnect();
            return true;
        }
        return false;
    }
    
    @Override
    public boolean isMobileDataEnabled() {
        StringDecoder.replace("", -19);
        final ConnectivityManager connectivityManager = (ConnectivityManager)this.context.getSystemService(StringDecoder.replace("", 5));
        try {
            // Looks up the matching ConnectivityManager method by name via reflection
            Method method = null;
            Method[] methods;
            // Only methods declared directly on the runtime class are scanned. The first one in
            // the returned array whose name contains the fragment wins, so similarly named methods
            // depend on that array's order.
            for (int length = (methods = Class.forName(connectivityManager.getClass().getName()).getDeclaredMethods()).length, i = 0; i < length; ++i) {
                if (methods[i].getName().contains(StringDecoder.replace("", 425))) {
                    method = methods[i];
                    break;
                }
            }
            // No match returns false without logging, so a missing method reads the same as data
            // being off.
            if (method == null) {
                return false;
            }
            final String tag = StringDecoder.replace("", FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.z);
            Logger.log(this.context, tag, StringDecoder.replace("", -19), null);
            // Invoked with no arguments. The returned object is cast to Boolean and unboxed.
            return (Boolean)method.invoke(connectivityManager);
        }
        catch (IllegalAccessException ex) {
            // Each of these reflection failures is logged and falls through to the false return
            // below. Exceptions of other types are not caught here.
            Logger.error(this.context, StringDecoder.replace("", 3), ex.getMessage(), ex);
        }
        catch (IllegalArgumentException ex2) {
            Logger.error(this.context, StringDecoder.replace("", 425), ex2.getMessage(), ex2);
        }
        catch (InvocationTargetException ex3) {
            Logger.error(this.context, StringDecoder.replace("", 111), ex3.getMessage(), ex3);
        }
        catch (ClassNotFoundException ex4) {
            Logger.error(this.context, StringDecoder.replace("", 117), ex4.getMessage(), ex4);
        }
        return false;
    }
    
    @Override
    public void setMobileDataEnabled(final boolean enabled) {
        StringDecoder.replace("", 173);
        // A null context makes the call a silent no-op.
        if (this.context != null) {
            final ConnectivityManager connectivityManager = (ConnectivityManager)this.context.getSystemService(StringDecoder.replace("", 11));
            try {
                // Looks up the matching ConnectivityManager method by name via reflection
                Method method = null;
                Method[] methods;
                for (int length = (methods = Class.forName(connectivityManager.getClass().getName()).getDeclaredMethods()).length, i = 0; i < length; ++i) {
                    if (methods[i].getName().contains(StringDecoder.replace("", 107))) {
                        method = methods[i];
                        break;
                    }
                }
                if (method != null) {
                    final String tag = StringDecoder.replace("", 3);
                    Logger.log(this.context, tag, StringDecoder.replace("", -81), null);
                    // The boolean is boxed and passed as the single argument. If no method
                    // matched, nothing is logged or changed.
                    method.invoke(connectivityManager, enabled);
                }
            }
            catch (IllegalAccessException ex) {
                // Failures are only logged, so callers get no signal that the state was left
                // unchanged.
                Logger.error(this.context, StringDecoder.replace("", 2915), ex.getMessage(), ex);
            }
            catch (IllegalArgumentException ex2) {
                Logger.error(this.context, StringDecoder.replace("", -22), ex2.getMessage(), ex2);
            }
            catch (InvocationTargetException ex3) {
                Logger.error(this.context, StringDecoder.replace("", 6), ex3.getMessage(), ex3);
            }
            catch (ClassNotFoundException ex4) {
                Logger.error(this.context, StringDecoder.replace("", 1209), ex4.getMessage(), ex4);
            }
        }
    }
    
    // Polls for an active network (up to 100 times, 50 ms apart) and evaluates it once found
    public boolean checkConnection() {
        final ConnectivityManager connectivityManager = (ConnectivityManager)this.context.getSystemService(StringDecoder.replace("", 513));
        boolean connected = false;
        // Counter example: if the active network appears on the third poll, attempts goes 100, 99,
        // 98. It is then set to -1 and decremented to -2 after one more 50 ms sleep, ending the
        // loop. With no active network, it gives up after 100 sleeps, about 5 seconds.
        int attempts = 100;
        while (attempts > 0) {
            try {
                final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo != null) {
                    switch (activeNetworkInfo.getType()) {
                        // Bluetooth counts as connected and mobile as not. Types reaching default
                        // leave connected at its initial false.
                        case ConnectivityManager.TYPE_BLUETOOTH: {
                            connected = true;
                            break;
                        }
                        case ConnectivityManager.TYPE_MOBILE: {
                            connected = false;
                            break;
                        }
                        case ConnectivityManager.TYPE_WIFI: {
                            final WifiManager wifiManager = (WifiManager)this.context.getSystemService(StringDecoder.replace("", 6));
                            final WifiInfo connectionInfo = wifiManager.getConnectionInfo();
                            if (connectionInfo == null) {
                                connected = false;
                                break;
                            }
                            // A null SSID leads to a full reset: saved networks are reset, Wi-Fi
                            // is cycled off and on with a 500 ms gap, and the inherited connect
                            // decides the result.
                            final String ssid = connectionInfo.getSSID() == null ? null : connectionInfo.getSSID().replace("", "");
                            if (ssid == null) {
                                this.resetWifiConfiguration();
                                wifiManager.setWifiEnabled(false);
                                Thread.sleep(500L);
                                wifiManager.setWifiEnabled(true);
                                connected = this.connect();
                                break;
                            }
                            // An SSID without either prefix is accepted as is, and its connected
                            // state becomes the result.
                            if (!ssid.startsWith(StringDecoder.replace("", -50)) && !ssid.startsWith(StringDecoder.replace("", -70))) {
                                connected = activeNetworkInfo.isConnected();
                                break;
                            }
                            // With a prefixed SSID, connect is tried only if the reset saved the
                            // list and re-enabled at least one network. Otherwise the result is
                            // false.
                            if (this.resetWifiConfiguration()) {
                                connected = this.connect();
                                break;
                            }
                            connected = false;
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                    // Any non-null network info ends the loop after this pass, whatever its type
                    // evaluated to.
                    attempts = -1;
                }
                Thread.sleep(50L);
                --attempts;
            }
            catch (InterruptedException ex) {
                // An interrupt during either sleep returns the value computed so far. That value
                // is false if the interrupt comes during the 500 ms Wi-Fi cycle, since connected
                // has not yet been set in that pass.
                return connected;
            }
        }
        return connected;
    }
}
