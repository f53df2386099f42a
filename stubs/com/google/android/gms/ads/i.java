// Stand-in for the ads SDK's start-up; there is no ad service to start here.
package com.google.android.gms.ads;

import android.content.Context;

public class i {
    public static void a(Context context, String appId) {
    }
}
