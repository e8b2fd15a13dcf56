// Stand-in for JsBridge's BridgeWebView (com.github.lzyzsd.jsbridge), which no registry here serves.
// A WebView that injects a small script when a page finishes loading. Page-side API:
//   document.addEventListener('WebViewJavascriptBridgeReady', ...) fires once the bridge exists;
//   WebViewJavascriptBridge.registerHandler(name, function (data, respond) { respond(answer); });
//   WebViewJavascriptBridge.callHandler(name, data, function (answer) { ... });
// Data and answers arrive as strings (objects are sent as JSON). Java's callHandler calls made
// before the page is ready wait until the script is in.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeWebView extends WebView {

    // Defines window.WebViewJavascriptBridge on the Java object "WebViewJavascriptBridgeNative".
    // Java evaluates _call and _reply; the page answers through nativeBridge.send(name, data, id),
    // with an empty name when it answers Java's callback id.
    private static final String SHIM = "(function () {\n"
            + "  if (window.WebViewJavascriptBridge) return;\n"
            + "  var nativeBridge = window.WebViewJavascriptBridgeNative;\n"
            + "  var handlers = {}, callbacks = {}, seq = 0;\n"
            + "  function text(v) { return v == null || typeof v === 'string' ? v : JSON.stringify(v); }\n"
            + "  window.WebViewJavascriptBridge = {\n"
            + "    registerHandler: function (name, fn) { handlers[name] = fn; },\n"
            + "    callHandler: function (name, data, cb) {\n"
            + "      var id = '';\n"
            + "      if (cb) { id = 'js_' + (++seq); callbacks[id] = cb; }\n"
            + "      nativeBridge.send(name, text(data), id);\n"
            + "    },\n"
            + "    _call: function (name, data, id) {\n"
            + "      var fn = handlers[name];\n"
            + "      if (fn) fn(data, function (answer) { nativeBridge.send('', text(answer), id); });\n"
            + "    },\n"
            + "    _reply: function (id, answer) {\n"
            + "      var cb = callbacks[id];\n"
            + "      delete callbacks[id];\n"
            + "      if (cb) cb(answer);\n"
            + "    }\n"
            + "  };\n"
            + "  document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));\n"
            + "})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    private final List<String> pending = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;
    private int seq;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeBridge(), "WebViewJavascriptBridgeNative");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                ready = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                evaluateJavascript(SHIM, null);
                ready = true;
                for (String script : pending) {
                    evaluateJavascript(script, null);
                }
                pending.clear();
            }
        });
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        String id = "java_" + (++seq);
        callbacks.put(id, callBack);
        String script = "WebViewJavascriptBridge._call(" + JSONObject.quote(handlerName) + ","
                + JSONObject.quote(data) + "," + JSONObject.quote(id) + ")";
        if (ready) {
            evaluateJavascript(script, null);
        } else {
            pending.add(script);
        }
    }

    // The page's side of the bridge. Called on a WebView thread, so the work is posted to the main
    // thread.
    private class NativeBridge {
        @JavascriptInterface
        public void send(final String handlerName, final String data, final String callbackId) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (handlerName == null || handlerName.isEmpty()) {
                        CallBackFunction callBack = callbacks.remove(callbackId);
                        if (callBack != null) {
                            callBack.onCallBack(data);
                        }
                        return;
                    }
                    BridgeHandler handler = handlers.get(handlerName);
                    if (handler != null) {
                        handler.handler(data, new CallBackFunction() {
                            @Override
                            public void onCallBack(String answer) {
                                evaluateJavascript("WebViewJavascriptBridge._reply("
                                        + JSONObject.quote(callbackId) + ","
                                        + JSONObject.quote(answer) + ")", null);
                            }
                        });
                    }
                }
            });
        }
    }
}
