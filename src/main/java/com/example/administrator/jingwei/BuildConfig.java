package com.example.administrator.jingwei;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.example.administrator.jingwei";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 6;

  public static final String VERSION_NAME = "1.0.5";

  // The service addresses are settings: a system property of the same name points them
  // elsewhere (a run or a test against the backend stand-in on this machine).
  public static final String BASE_URL = System.getProperty("BASE_URL", "https://backend.example/");

  public static final String OssBucket = System.getProperty("OssBucket", "your-oss-bucket");

  public static final String OssEndpoint = System.getProperty("OssEndpoint", "oss-cn-hangzhou.aliyuncs.com");

  public static final String StsServer = System.getProperty("StsServer", "https://sts.example/aliyunSTS/getAliyunSTSById?id=");

}
