/*
 * Wraps an OSS client for a single bucket. The constructor builds the client on a worker thread
 * and waits for it, giving it a federation credential provider that fetches temporary keys from an
 * STS endpoint using a follow-up id and a JWT read from shared preferences. upLoad puts a file
 * synchronously, uploadAsync hands the put to the client and only logs the outcome, and downLoad
 * blocks the caller while a one-thread pool fetches an object and decodes it to a Bitmap. All
 * three transfer methods read mOss and mBucket, so mOss stays null for the life of an instance
 * whose client creation failed.
 */
package com.example.administrator.utils.Oss;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.common.utils.IOUtils;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.example.administrator.jingwei.BuildConfig;
import com.example.administrator.utils.SharedPreferenceUtil;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

import org.json.JSONObject;

public class OssService {
    /**
     * 图片服务器地址
     **/
    private String endPoint;
    /**
     * 服务器bucket名称
     **/
    private String mBucket;
    /**
     * Sts服务的地址
     */
    private String stsServer;
    /**
     * 初始化mOss
     **/
    private OSS mOss;


    /**
     * Passed to OSSClient inside the worker's Callable, so it must be assigned before initOss
     * runs, which the constructor does by setting it first.
     */
    private Context mContext;


    /**
     * Endpoint and bucket come from BuildConfig. The constructor blocks until the client has been
     * built, and mOss is null if building failed.
     */
    public OssService(Context context) {
        // 构造函数
        this.mContext = context;
        // Endpoint and bucket are fixed at build time, and every put and get below targets
        // mBucket.
        this.endPoint = BuildConfig.OssEndpoint;
        this.mBucket = BuildConfig.OssBucket;
        // On a freshly constructed instance the field is still null, so this branch always runs
        // and builds the client.
        if (mOss == null) {
            mOss = initOss(endPoint, mBucket, context);
        }

    }

    /**
     * 创建mOss
     *
     * @param endPoint 图片服务器地址
     * @param mBucket  服务器bucket名称
     * @param context  上下文
     * @return mOss对象
     */
    private OSS initOss(String endPoint, final String mBucket, Context context) {

        // getFederationToken is not called here; the client calls it when it needs credentials,
        // and each call makes a new HTTP request to the STS server.
        OSSFederationCredentialProvider credentialProvider = new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() {

                try {
                    String baseURL = BuildConfig.StsServer;
                    // The id is appended straight onto the base URL with no separator, so a base B
                    // and id 42 give the address B42.
                    String id = String.valueOf(SharedPreferenceUtil.getData("DEFAULT_FOLLOWUP_ID", ""));

                    URL stsUrl = new URL(baseURL + id);
                    String jwt = (String) SharedPreferenceUtil.getData("JWT", "");
                    HttpURLConnection conn = (HttpURLConnection) stsUrl
                            .openConnection();
                    // The stored JWT goes in a "jwt" request header to authorise the credential
                    // request.
                    conn.setRequestProperty("jwt", jwt);
                    conn.setRequestProperty("Content-type",
                            "application/json");
                    String jsonText = IOUtils.readStreamAsString(conn.getInputStream(), "utf-8");

                    JSONObject json = new JSONObject(jsonText);

                    // retValue holds JSON as a string, so it is parsed a second time to reach the
                    // key id, secret, security token and expiration.
                    JSONObject objJson = new JSONObject(json.getString("retValue"));
                    String ak = objJson.getString("accessKeyId");
                    String sk = objJson.getString("accessKeySecret");
                    String token = objJson.getString("securityToken");
                    String expiration = objJson.getString("expiration");
                    return new OSSFederationToken(ak, sk, token, expiration);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("获取TOKEN", e.toString());
                    return null;
                }
            }
        }; //使用自己的获取STSToken的类
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒
        conf.setSocketTimeout(15 * 1000); // socket超时，15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数，5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数，2次
        // The overload below builds the client off the calling thread, but this call still waits
        // for it to finish.
        OSS oss = initOss(endPoint, credentialProvider, conf);
        OSSLog.enableLog(); //开启日志

        return oss;
    }

    /**
     * 创建mOss
     *
     * @param endPoint               图片服务器地址
     * @param credentialProvider     访问授权者，此处用自己项目的授权者
     * @param conf                   配置信息
     * @return mOss对象
     */
    private OSS initOss(final String endPoint, final OSSCredentialProvider credentialProvider, final ClientConfiguration conf) {

        // The client is created inside a Callable run by a fresh single-thread pool, and get()
        // below blocks the constructor until that creation completes.
        FutureTask<OSS> futureTask = new FutureTask<OSS>(
                new Callable<OSS>() {

                    @Override
                    public OSS call() {

                        return new OSSClient(mContext, endPoint, credentialProvider, conf);
                    }
                });
        ExecutorService executorService = Executors.newFixedThreadPool(1);
        executorService.submit(futureTask);
        // shutdown lets the pool's only thread exit after this one task, so each call leaves no
        // idle thread behind.
        executorService.shutdown();
        OSS oss = null;
        try {
            // If creation is interrupted or throws, only a stack trace is printed and null is
            // returned, which leaves mOss null.
            oss = futureTask.get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }

        return oss;


    }


    /**
     * 普通上传
     *
     * @param objectKey key
     * @param path      图片地址
     */
    public boolean upLoad(final String objectKey, String path) {
        // Runs on the calling thread and returns only once the put has finished or failed. Every
        // exception is logged and swallowed; the result tells the caller whether the put succeeded.
        Log.e("上传图片", "upLoad" + objectKey + "   " + path);
        // 构造上传请求

        PutObjectRequest put = new PutObjectRequest(mBucket, objectKey, path);
        try {
            // putObject blocks the current thread until the whole file has been sent or the
            // request fails.
            mOss.putObject(put);
            Log.e("上传图片 upLoad", "上传文件");
            return true;
        } catch (Exception e) {
            Log.e("上传图片 upLoad", "上传文件" + e.toString());
            return false;
        }

    }


    /**
     * 异步上传
     *
     * @param objectKey key
     * @param path      图片地址
     */
    public void uploadAsync(final String objectKey, String path) {
        // Returns as soon as the request is queued, so the caller learns nothing of the result,
        // which only reaches the log.
        Log.e("上传图片", "uploadAsync    " + objectKey + "   " + path);
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(mBucket, objectKey, path);

        // The progress callback is registered but ignores every progress update.
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

            }
        });

        mOss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.e("上传图片 uploadAsync", "onSuccess");
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 客户端异常时serviceException为null
                if (serviceException == null) {
                    Log.e("上传图片 uploadAsync0  ", String.valueOf(clientException));
                    return;
                }
                // Service failures log the OSS error code and message, while client-side failures,
                // such as network errors, are logged by the branch above.
                Log.e("上传图片 uploadAsync0  ", serviceException.getErrorCode() + " " + serviceException.getMessage());
            }
        });


    }

    /**
     * 下载
     *
     * @param key 文件的完整titleName，包括后缀名
     * @return Bitmap对象
     */
    public Bitmap downLoad(final String key) {
        // A null or empty key returns null before any request is built or any thread is started.
        if (key == null || key.equals("")) {
            Log.w("AsyncGetImage", "ObjectNull");
            return null;
        }
        FutureTask<Bitmap> futureTask = new FutureTask<Bitmap>(
                new Callable<Bitmap>() {
                    @Override
                    public Bitmap call() {
                        // 构造下载文件请求
                        GetObjectRequest getRequest = new GetObjectRequest(mBucket, key);
                        // Asks the SDK to check the downloaded data against a CRC64 checksum.
                        getRequest.setCRC64(OSSRequest.CRC64Config.YES);

                        GetObjectResult result = null;
                        try {
                            result = mOss.getObject(getRequest);
                        } catch (ClientException e) {
                            e.printStackTrace();
                        } catch (ServiceException e) {
                            e.printStackTrace();
                        }
                        // result stays null when getObject throws either OSS exception, because
                        // each catch above only prints the stack trace.
                        if (result == null) {
                            return null;
                        } else {
                            // decodeStream returns null for content it cannot decode as an image,
                            // so a null result covers both a failed fetch and a non-image object.
                            Bitmap bitmap = BitmapFactory.decodeStream(result.getObjectContent());
                            IOUtils.safeClose(result.getObjectContent());
                            return bitmap;
                        }

                    }
                });
        // Uses the same one-task pool pattern as initOss, so the caller waits until the Bitmap is
        // decoded or the task fails.
        ExecutorService executorService = Executors.newFixedThreadPool(1);
        executorService.submit(futureTask);
        executorService.shutdown();
        Bitmap bitmap = null;
        try {
            // An interrupt or an exception thrown inside the Callable ends up here, and bitmap
            // stays null.
            bitmap = futureTask.get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
