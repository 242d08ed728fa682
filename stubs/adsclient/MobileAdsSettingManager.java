/*
 * Stand-in for the ads SDK's settings manager that com.MyApplication starts (the SDK is not served
 * and is not rebuilt): it connects to a local settings service that keeps what it is given, and
 * marks itself initialized.
 */
package adsclient;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Wb;

import adsconfig.RequestConfig;

public final class MobileAdsSettingManager {
    public static final MobileAdsSettingManager instance = new MobileAdsSettingManager();

    public final Object stateLock = new Object();
    public final Object settingLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public SettingService settingService;
    public final RequestConfig requestConfig = new RequestConfig();

    public static MobileAdsSettingManager getInstance() {
        return instance;
    }

    public void connect(Context context) {
        settingService = new SettingService();
    }

    public void initialize(Context context) {
        synchronized (stateLock) {
            initializing = false;
            initialized = true;
        }
    }

    public static final class SettingService {
        public ManagerListener listener;
        public Wb adapterCreator;
        public RequestConfigurationParcel requestConfiguration;

        public void registerListener(ManagerListener listener) throws RemoteException {
            this.listener = listener;
        }

        public void registerAdapterCreator(Wb adapterCreator) throws RemoteException {
            this.adapterCreator = adapterCreator;
        }

        public void setRequestConfiguration(RequestConfigurationParcel requestConfiguration)
                throws RemoteException {
            this.requestConfiguration = requestConfiguration;
        }
    }
}
