/*
 * Stand-in for the Weex host's WXSDKInstance, which is not served here: only what ZBarLib uses,
 * the Context that the page runs in.
 */
package com.taobao.weex;

import android.content.Context;

public class WXSDKInstance {

    private final Context mContext;

    public WXSDKInstance(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }
}
