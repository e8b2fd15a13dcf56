package com.example.administrator.jingwei;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.example.administrator.jingwei";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 6;

  public static final String VERSION_NAME = "1.0.5";

  public static final String BASE_URL = "https://backend.example/";

  public static final String OssBucket = "your-oss-bucket";

  public static final String OssEndpoint = "oss-cn-hangzhou.aliyuncs.com";

}
