// Stand-in for the ads SDK's ad listener; c() is called when an interstitial is closed.
package com.google.android.gms.ads;

public class a_2 {
    public void c() {
    }
}
