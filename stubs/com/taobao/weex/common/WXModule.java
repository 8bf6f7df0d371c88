/*
 * Stand-in for the Weex host's WXModule, which is not served here: the base of a script module, which
 * the host hands the instance that it runs in.
 */
package com.taobao.weex.common;

import com.taobao.weex.WXSDKInstance;

/**
 * Weex's WXModule also has activity lifecycle callbacks, which are absent here.
 */
public abstract class WXModule {

    public WXSDKInstance mWXSDKInstance;
}
