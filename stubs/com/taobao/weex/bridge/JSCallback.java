/*
 * Stand-in for the Weex host's JSCallback, which is not served here: the script function that a
 * module calls back with its result.
 */
package com.taobao.weex.bridge;

public interface JSCallback {

    /**
     * Weex's JSCallback also has invokeAndKeepAlive, which is absent here.
     */
    void invoke(Object data);
}
