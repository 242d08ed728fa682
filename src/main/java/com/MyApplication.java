/*
 * Starts mobile ads initialization when the application is created, then sets a default StrictMode
 * VM policy. A state lock guards the initializing and initialized flags, so a call that finds
 * either flag set skips all setup. Under the setting lock the manager connects, registers a
 * listener and an adapter creator, and sends the request configuration when a tag is set. Two flag
 * checks then choose whether initialization runs on the background executor, the secondary
 * executor or the calling thread.
 */
package com;

import android.app.Application;
import android.content.Context;
import android.os.RemoteException;
import android.os.StrictMode;

import com.google.android.gms.internal.ads.G8;
import com.google.android.gms.internal.ads.Wb;
import com.google.android.gms.internal.ads.i9;

import adsconfig.RequestConfig;

import adsclient.ClientRegistry;
import adsclient.InitializationRunnable;
import adsclient.ManagerListener;
import adsclient.MobileAdsSettingManager;
import adsclient.RequestConfigurationParcel;

import adsutil.AdExecutors;
import adsutil.Logger;

public final class MyApplication extends Application {


    @Override
    public final void onCreate() {
        super.onCreate();
        MobileAdsSettingManager manager = MobileAdsSettingManager.getInstance();
        // Skipped when initialization has already started or finished
        initialization:
        {
            synchronized (manager.stateLock) {
                if (manager.initializing || manager.initialized) {
                    break initialization;
                }
                // The flag is set inside the state lock, so a concurrent caller sees it and skips.
                manager.initializing = true;
            }
            synchronized (manager.settingLock) {
                try {
                    manager.connect(this);
                    manager.settingService.registerListener(new ManagerListener(manager));
                    manager.settingService.registerAdapterCreator(new Wb());
                    RequestConfig config = manager.requestConfig;
                    // The configuration is sent only when either tag differs from -1; its own
                    // failure is logged without stopping the rest.
                    if (config.tagForChildDirectedTreatment != -1 || config.tagForUnderAgeOfConsent != -1) {
                        try {
                            manager.settingService.setRequestConfiguration(new RequestConfigurationParcel(config));
                        } catch (RemoteException e) {
                            Logger.error("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    // A failed connect or registration is logged, and the initialization below
                    // still runs.
                    Logger.warning("MobileAdsSettingManager initialization failed", e);
                }
                G8.a(this);
                // The first check that holds picks the thread; when neither holds, initialize runs
                // on the calling thread while the setting lock is still held.
                if ((Boolean) i9.a.k() && (Boolean) ClientRegistry.instance.flags.read(G8.Ka)) {
                    Logger.debug("Initializing on bg thread");
                    AdExecutors.background.execute(new InitializationRunnable(manager, this, 0));
                } else if ((Boolean) i9.b.k() && (Boolean) ClientRegistry.instance.flags.read(G8.Ka)) {
                    AdExecutors.secondary.execute(new InitializationRunnable(manager, this, 1));
                } else {
                    Logger.debug("Initializing on calling thread");
                    manager.initialize(this);
                }
            }
        }
        // Runs whether or not initialization was skipped; an empty builder gives a VM policy with
        // no detections enabled.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);

    }
}
