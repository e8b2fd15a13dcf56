// Stand-in for JsBridge's BridgeHandler (com.github.lzyzsd.jsbridge), which no registry here serves.
// A handler Java registers on a BridgeWebView; function sends the answer back to the page.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
