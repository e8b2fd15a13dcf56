// Stand-in for JsBridge's CallBackFunction (com.github.lzyzsd.jsbridge), which no registry here
// serves. Receives an answer across the bridge, on the main thread.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
