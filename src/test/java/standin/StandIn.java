package standin;

/**
 * The backend stand-in for tests and the app's start: started once per JVM on a free loopback
 * port, with the app's address settings (BuildConfig) pointed at it. The package is kept out of
 * Robolectric's sandbox, so every test sees this one instance.
 */
public final class StandIn {

    private static Backend backend;

    public static synchronized Backend get() {
        if (backend == null) {
            backend = Backend.start(0);
            String address = "http://127.0.0.1:" + backend.port();
            System.setProperty("BASE_URL", address + "/");
            System.setProperty("OssEndpoint", address);
            System.setProperty("StsServer", address + "/aliyunSTS/getAliyunSTSById?id=");
        }
        return backend;
    }
}
