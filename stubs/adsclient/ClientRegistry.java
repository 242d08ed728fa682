/*
 * Stand-in for the ads SDK's client registry (see MobileAdsSettingManager.java): its flags read
 * each flag's plain default value.
 */
package adsclient;

import com.google.android.gms.internal.ads.i9;

public final class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();

    public final Flags flags = new Flags();

    public static final class Flags {
        public Object read(i9 flag) {
            return flag.k();
        }
    }
}
