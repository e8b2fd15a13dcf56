/*
 * Builds one shared Retrofit client for ApiService and wraps each endpoint in a method that
 * returns an unexecuted Retrofit Call. Each wrapper builds a fastjson JSONObject from its
 * arguments, often adding values that SharedPreferenceUtil stores under "ID" or
 * "DEFAULT_FOLLOWUP_ID", and getParams turns it into a JSON request body. getInstance creates the
 * single instance lazily. Its private constructor is what assigns apiService, so endpoint methods
 * only work on an object obtained through getInstance. An OkHttp interceptor reads the stored
 * "JWT" on every request, so tokens and default ids saved later by other code are used on the next
 * call without rebuilding the client.
 */
package com.example.administrator.utils.netutil;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.example.administrator.ApiService;
import com.example.administrator.jingwei.BuildConfig;
import com.example.administrator.model.ConditionBean;
import com.example.administrator.model.DeleteMedicineBean;
import com.example.administrator.model.DepartBean;
import com.example.administrator.model.FamilyListBean;
import com.example.administrator.model.GetCodeResult;
import com.example.administrator.model.HospitalBean;
import com.example.administrator.model.IsVerifyBean;
import com.example.administrator.model.LoginResult;
import com.example.administrator.model.MedicineBean;
import com.example.administrator.model.MessageBean;
import com.example.administrator.model.MissionBean;
import com.example.administrator.model.QueListBean;
import com.example.administrator.model.SingleConditionBean;
import com.example.administrator.model.SingleMissionBean;
import com.example.administrator.model.Summit2Bean;
import com.example.administrator.model.Summit6Bean;
import com.example.administrator.model.SummitBean;
import com.example.administrator.model.TestResultBean;
import com.example.administrator.model.UnLookMessageBean;
import com.example.administrator.model.VerifyBean;
import com.example.administrator.utils.SharedPreferenceUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class GetRetrofit {

    /**
     * volatile makes the reference visible to other threads only once the object is fully built,
     * which the double-checked locking in getInstance relies on.
     */
    private static volatile GetRetrofit instance;
    /**
     * Static, but assigned only by the constructor, which getInstance runs once per process.
     */
    private static Retrofit retrofit;
    /**
     * Proxy generated from ApiService; every endpoint method below delegates to it.
     */
    private static ApiService apiService;

    /**
     * Double-checked locking: the first null check skips the lock once the instance exists, and
     * the second check inside the lock stops two threads that both saw null from each building a
     * client.
     */
    public static GetRetrofit getInstance() {
        if (instance == null) {
            synchronized (GetRetrofit.class) {
                if (instance == null) {
                    instance = new GetRetrofit();
                }
            }
        }
        return instance;
    }


    private GetRetrofit() {

        // The client is built once. Its interceptor runs for every call made through apiService,
        // including calls that send no body such as getAllHospital.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // Read per request rather than once at construction, so a JWT saved after
                        // login is picked up at once. If none is stored the "jwt" header is sent
                        // with an empty value.
                        String jwt = (String) SharedPreferenceUtil.getData("JWT", "");
                        Request request = chain.request();
                        // addHeader appends values and does not replace a header of the same name
                        // that the request already carries.
                        Request.Builder builder = request.newBuilder()
                                .addHeader("Charset", "UTF-8")
                                .addHeader("accept","application/json")
                                .addHeader("Connection","Keep-Alive")
                                .addHeader("jwt",jwt)
                                .addHeader("Content-Type","application/json");
                        return chain.proceed(builder.build());
                    }
                })
                .build();

        // BASE_URL comes from the build configuration. The Gson converter parses response JSON
        // into the bean types the Call methods declare, and the RxJava2 adapter is also registered
        // so ApiService may declare reactive return types.
        retrofit = new Retrofit.Builder()
                .baseUrl(BuildConfig.BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // Assigned last, after retrofit is fully built. Endpoint calls made before construction
        // would see apiService as null.
        apiService = retrofit.create(ApiService.class);

    }

    /**
     * 工具类--把RequestJson转换成RequestBody
     */
    private static RequestBody getParams(JSONObject jsonObject) {
        // FormBody.create is the static RequestBody.create inherited by FormBody, so the body is
        // the raw JSON text with a JSON media type, not form-encoded fields.
        return FormBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toJSONString());
    }

    public Call<GetCodeResult> getCodeTest(String phone) {

        JSONObject user = new JSONObject();
        // The catch swallows any failure while filling the object, so the request is still built
        // with whatever keys were added before it. The same pattern recurs in most methods below.
        try {
            user.put("phone", phone);
        } catch (Exception e) {

        }
        return apiService.getCodeTest(getParams(user));
    }

    /**
     * Parameter and JSON key names differ: randstr is sent as "randStr" and deviceId as
     * "equipmentId".
     */
    public Call<GetCodeResult> getCodeText(String phone, String ticket, String randstr, String equipmentIp, String deviceId) {

        JSONObject user = new JSONObject();
        try {
            user.put("phone", phone);
            user.put("ticket", ticket);
            user.put("randStr", randstr);
            user.put("equipmentIp", equipmentIp);
            user.put("equipmentId", deviceId);
        } catch (Exception e) {

        }
        return apiService.getTextCode(getParams(user));
    }

    /**
     * 获取语音验证码
     * @param phone
     * @param equipmentIp
     * @param deviceId
     * @return
     */
    public Call<GetCodeResult> getCodeSound(String phone, String equipmentIp, String deviceId) {

        JSONObject user = new JSONObject();
        try {
            user.put("phone", phone);
            user.put("equipmentIp", equipmentIp);
            user.put("equipmentId", deviceId);
        } catch (Exception e) {

        }

        return apiService.getSoundCode(getParams(user));

    }

    /**
     * 登陆
     * @param phone
     * @param vcode
     * @return
     */
    public Call<LoginResult> loginWithCode(String phone, int vcode,String version) {

        // vcode is an int here and goes out as a JSON number, while setPwd sends vcode as a
        // string.
        JSONObject user = new JSONObject();
        try {
            user.put("phone", phone);
            user.put("vcode",vcode);
            // osName is hard-coded and the caller supplies version. fastLogin below fixes both
            // values.
            user.put("osName","Android");
            user.put("version",version);
        } catch (Exception e) {

        }
        return apiService.loginWithCode(getParams(user));
    }

    /**
     * 密码登陆
     * @param phone
     * @param md5psw
     * @param version
     * @return
     */
    public Call<LoginResult> loginWithPwd(String phone,String md5psw, String version) {

        // The caller supplies an already hashed password, which is sent as "md5Password".
        JSONObject user = new JSONObject();
        try {
            user.put("phone", phone);
            user.put("md5Password",md5psw);
            user.put("osName","Android");
            user.put("version",version);
        } catch (Exception e) {

        }
        return apiService.loginWithPwd(getParams(user));
    }

    /**
     * 忘记密码
     * @param phone
     * @param md5psw
     * @param vcode
     * @return
     */
    public Call<DeleteMedicineBean> setPwd(String phone,String md5psw, String vcode) {

        JSONObject user = new JSONObject();
        try {
            user.put("phone", phone);
            user.put("md5Password",md5psw);
            user.put("vcode",vcode);
        } catch (Exception e) {

        }
        return apiService.resetPwd(getParams(user));
    }

    /**
     * The default follow-up id is read from preferences at call time rather than passed in.
     */
    public Call<VerifyBean> doVerify(String
                                             id, String userName, int certificateType, String idIdCard, int gender, String
                                             date, String origin) {

        JSONObject user = new JSONObject();
        String  defaultFollowupId = (String) SharedPreferenceUtil.getData("DEFAULT_FOLLOWUP_ID", "");
        try {
            user.put("bindingId", id);
            user.put("userName", userName);
            user.put("cardType", certificateType);
            user.put("userIdCard", idIdCard);
            user.put("defaultFollowupId", defaultFollowupId);
            // Only certificate type 2 adds sex, birth date and birth address. For other types
            // those three arguments are ignored.
            if (certificateType == 2) {
                user.put("sex", gender);
                // Slashes become dashes: "1990/01/02" is sent as "1990-01-02". If date is null,
                // the NullPointerException is caught after "sex" was already put, so the request
                // goes out without birthDate and birthAddress.
                user.put("birthDate", date.replaceAll("/", "-"));
                user.put("birthAddress", origin);
            }
        } catch (Exception e) {

        }
        return apiService.doVerify(getParams(user));
    }

    /**
     * Returns the raw ResponseBody instead of a bean, so the caller parses the response itself.
     */
    public Call<okhttp3.ResponseBody> getFamily(String defaultId) {

        JSONObject user = new JSONObject();
        try {
            user.put("id", defaultId);
        } catch (Exception e) {

        }
        return apiService.getFamilyItem(getParams(user));
    }

    public Call<FamilyListBean> getFamilyList() {

        JSONObject user = new JSONObject();
        // Sends the stored user ID under "id". An empty string is sent if none is saved.
        String userId = (String) SharedPreferenceUtil.getData("ID", "");
        String  defaultFollowupId = (String) SharedPreferenceUtil.getData("DEFAULT_FOLLOWUP_ID", "");
        try {

            user.put("id", userId);

        } catch (Exception e) {

        }
        return apiService.getFamilyList(getParams(user));
    }

    /**
     * Unlike most methods here, the caller passes the default follow-up id explicitly instead of
     * reading it from preferences.
     */
    public Call<DeleteMedicineBean> deleteFamilyItem(String familyId,String defaultFollowupId) {

        JSONObject user = new JSONObject();
        try {
            user.put("id", familyId);
            user.put("defaultFollowupId",defaultFollowupId);
        } catch (Exception e) {

        }
        return apiService.deleteFamilyItem(getParams(user));
    }

    public Call<VerifyBean> setDefault(String id,String defaultFollowupId) {

        JSONObject user = new JSONObject();
        try {
            user.put("id", id);
            user.put("defaultFollowupId",defaultFollowupId);
        } catch (Exception e) {

        }
        return apiService.setDefault(getParams(user));
    }

    /**
     * questionnaireType is optional: null or "" omits the key so the server applies no type
     * filter. Paging is fixed at 10 items per page and index selects the page.
     */
    public Call<TestResultBean> getTestList(int index,String questionnaireType) {
        String  defaultFollowupId = (String) SharedPreferenceUtil.getData("DEFAULT_FOLLOWUP_ID", "");
        JSONObject user = new JSONObject();
        try {
            user.put("defaultFollowupId", defaultFollowupId);
            if(!TextUtils.isEmpty(questionnaireType)){
                user.put("questionnaireType",questionnaireType);
            }
            user.put("pageIndex", index);
            user.put("pageSize", 10);
        } catch (Exception e) {

        }
        return apiService.getTestList(getParams(user));
    }

    /**
     * The stored default follow-up id is sent under the key "userId", not "defaultFollowupId", and
     * is also written to the error log.
     */
    public Call<MissionBean> getMissionBean(int index) {

        JSONObject user = new JSONObject();
        try {
            String  defaultFollowupId = (String) SharedPreferenceUtil.getData("DEFAULT_FOLLOWUP_ID", "");
            Log.e("-------id",defaultFollowupId);
            user.put("userId", defaultFollowupId);
            user.put("pageIndex", index);
            user.put("pageSize", 10);
        } catch (Exception e) {

        }
        return apiService.getMissionList(getParams(user));
    }

    /**
     * Same body as getMissionBean (userId, pageIndex, pageSize 10), sent to a different endpoint
     * with a different result type.
     */
    public Call<ConditionBean> getConditionList(int index) {

        JSONObject user = new JSONObject();
        try {
            String  defaultFollowupId = (String) SharedPreferenceUtil.getData("DEFAULT_FOLLOWUP_ID", "");
            Log.e("-------id",defaultFollowupId);
            user.put("userId", defaultFollowupId);
            user.put("pageIndex", index);
            user.put("pageSize", 10);
        } catch (Exception e) {

        }
        return apiService.getConditionList(getParams(user));
    }

    /**
     * No request body. ApiService alone decides how this request is formed.
     */
    public Call<HospitalBean> getAllHospital() {

        return apiService.getAllHospital();
    }

    /**
     * id is handed straight to ApiService, whose declaration decides whether it travels as a path
     * or query value.
     */
    public Call<DepartBean> getAllDepart(int id) {

        return apiService.getAllDepart(id);
    }

    /**
     * isCollect is sent as "isSelected". Hospital, department and title filters are added only
     * when non-empty, so passing null or "" for all three sends just isSelected and paging.
     */
    public Call<MissionBean> getMissionListWithHosAndDep(boolean isCollect,String missionTitle,String hosId,String depId,int index) {

        JSONObject user = new JSONObject();
        try {
            user.put("isSelected", isCollect);

            if(!TextUtils.isEmpty(hosId)){
                user.put("hospitalId", hosId);
            }
            if(!TextUtils.isEmpty(depId)){
                user.put("departmentId", depId);
            }
            if(!TextUtils.isEmpty(missionTitle)){
                user.put("title", missionTitle);
            }
            user.put("pageIndex", index);
            user.put("pageSize", 10);
        } catch (Exception e) {

        }
        return apiService.getMissionListWithHosAndDep(getParams(user));
    }

    public Call<ConditionBean> getConditionListWithOutColl(int index,String isButler) {

        JSONObject user = new JSONObject();
        try {
            String  defaultFollowupId = (String) SharedPreferenceUtil.getData("DEFAULT_FOLLOWUP_ID", "");
            Log.e("-------id",defaultFollowupId);
            user.put("userId", defaultFollowupId);
            // Any non-empty isButler adds "isLook" with 0. The string's own content is never sent,
            // so "0" and "1" both produce the same request.
            if(!TextUtils.isEmpty(isButler)){
                user.put("isLook", 0);
            }
            user.put("pageIndex", index);
            user.put("pageSize", 10);
        } catch (Exception e) {

        }
        return apiService.getConditionListWithOutColl(getParams(user));
    }

    /**
     * Paged like the other list calls, with the default follow-up id again under "userId".
     */
    public Call<MedicineBean> getMedicineList(int index) {

        JSONObject user = new JSONObject();
        try {
            String  defaultFollowupId = (String) SharedPreferenceUtil.getData("DEFAULT_FOLLOWUP_ID", "");
            Log.e("-------id",defaultFollowupId);
            user.put("userId", defaultFollowupId);
            user.put("pageIndex", index);
            user.put("pageSize", 10);
        } catch (Exception e) {

        }
        return apiService.getMedicineList(getParams(user));
    }

    /**
     * The medicine id is sent as a JSON number under "id".
     */
    public Call<DeleteMedicineBean> deleteMedicine(int medId) {

        JSONObject user = new JSONObject();
        try {
            user.put("id", medId);
        } catch (Exception e) {

        }
        return apiService.deleteMedicine(getParams(user));
    }

    /**
     * There is no try/catch here, so an exception from item, for example when item is null,
     * reaches the caller instead of being swallowed.
     */
    public Call<DeleteMedicineBean> addMedicine(MedicineBean.RetValueBean item) {

        JSONObject user = new JSONObject();
        String  defaultFollowupId = (String) SharedPreferenceUtil.getData("DEFAULT_FOLLOWUP_ID", "");
        user.put("userId", defaultFollowupId);
        user.put("drugName", item.getDrugName());
        user.put("type", item.getType());
        user.put("unit", item.getUnit());
        user.put("amount", item.getAmount());
        user.put("isUse", item.isIsUse());
        user.put("startDuration", item.getStartDuration());
        user.put("endDuration", item.getEndDuration());
        // Remarks are sent only when non-empty, whereas editMedicine always passes getRemarks
        // through.
        if(!TextUtils.isEmpty(item.getRemarks()))
        user.put("remarks", item.getRemarks());
        return apiService.addMedicine(getParams(user));
    }

    /**
     * Sends the item's own id so the server updates that record. No user id is included, unlike
     * addMedicine.
     */
    public Call<DeleteMedicineBean> editMedicine(MedicineBean.RetValueBean item) {

        JSONObject user = new JSONObject();
        try {
            user.put("id", item.getId());
            user.put("drugName", item.getDrugName());
            user.put("type", item.getType());
            user.put("unit", item.getUnit());
            user.put("amount", item.getAmount());
            user.put("isUse", item.isIsUse());
            user.put("startDuration", item.getStartDuration());
            user.put("endDuration", item.getEndDuration());
            user.put("remarks", item.getRemarks());
        } catch (Exception e) {

        }
        return apiService.editMedicine(getParams(user));
    }

    /**
     * Always sends isLook 1 when fetching one condition, in contrast to the list call above, which
     * sends isLook 0 only when isButler is set.
     */
    public Call<SingleConditionBean> getSingleCondition(int id) {

        JSONObject user = new JSONObject();
        try {
            user.put("id", id);
            user.put("isLook", 1);
        } catch (Exception e) {

        }
        return apiService.getSingleCondition(getParams(user));
    }

    public Call<DeleteMedicineBean> deleteSingleCondition(int id) {

        JSONObject user = new JSONObject();
        try {
            user.put("id", id);
        } catch (Exception e) {

        }
        return apiService.deleteSingleCondition(getParams(user));
    }

    /**
     * isCollection is a JSON boolean here, while modifyColl sends it as an int.
     */
    public Call<DeleteMedicineBean> modifyIsCollCondition(int id,boolean isCollect) {

        JSONObject user = new JSONObject();
        try {
            user.put("id", id);
            user.put("isCollection", isCollect);
        } catch (Exception e) {

        }
        return apiService.modifyIsCollCondition(getParams(user));
    }

    /**
     * The default follow-up id is read before the try, so a preference read failure is not
     * swallowed.
     */
    public Call<DeleteMedicineBean> addCondition(String desc, List<String> urlList) {

        JSONObject user = new JSONObject();
        String  defaultFollowupId = (String) SharedPreferenceUtil.getData("DEFAULT_FOLLOWUP_ID", "");
        try {
            user.put("userId", defaultFollowupId);
            user.put("content", desc);
            int length = urlList.size();
            // Keys are numbered from 1: a list of two URLs produces "pictureUrl1" and
            // "pictureUrl2". A null list throws inside the try and is caught, so only userId and
            // content are sent.
            for (int i = 0 ; i < length ; i++){
                user.put("pictureUrl"+(i+1), urlList.get(i));
            }

        } catch (Exception e) {

        }
        return apiService.addCondition(getParams(user));
    }

    public Call<QueListBean> getQueList() {

        JSONObject user = new JSONObject();
        String  defaultFollowupId = (String) SharedPreferenceUtil.getData("DEFAULT_FOLLOWUP_ID", "");
        try {
            user.put("defaultFollowupId", defaultFollowupId);
        } catch (Exception e) {

        }
        return apiService.getQueList(getParams(user));
    }

    /**
     * No try/catch. The body holds only the default follow-up id.
     */
    public Call<IsVerifyBean> isVerifyInformation() {

        JSONObject user = new JSONObject();
        String  defaultFollowupId = (String) SharedPreferenceUtil.getData("DEFAULT_FOLLOWUP_ID", "");
        user.put("defaultFollowupId", defaultFollowupId);
        return apiService.isVerifyInformation(getParams(user));
    }

    /**
     * id:int， userId:String，
     * type:int，isCollection:int
     * @param id
     * @param isCollect
     * @param type
     * @return
     */
    public Call<DeleteMedicineBean> modifyColl(int id,int isCollect,int type) {

        JSONObject user = new JSONObject();
        String  defaultFollowupId = (String) SharedPreferenceUtil.getData("DEFAULT_FOLLOWUP_ID", "");
        user.put("id", id);
        user.put("userId", defaultFollowupId);
        user.put("isCollection", isCollect);
        user.put("type", type);
        return apiService.modifyColl(getParams(user));
    }

    /**
     * "id" carries the stored user ID, while the id argument goes out as "questionnaireId".
     * summitQue2 and summitQue6 build the same body and differ only in the endpoint and result
     * type.
     */
    public Call<SummitBean> summitQue1(int id, String desc,int formType) {

        JSONObject user = new JSONObject();
        String userId = (String) SharedPreferenceUtil.getData("ID", "");
        String  defaultFollowupId = (String) SharedPreferenceUtil.getData("DEFAULT_FOLLOWUP_ID", "");
        user.put("id", userId);
        user.put("defaultFollowupId", defaultFollowupId);
        user.put("questionnaireId", id);
        user.put("questionnaireType", formType);
        user.put("writeResult", desc);
        return apiService.summitQue1(getParams(user));
    }

    public Call<Summit2Bean> summitQue2(int id, String desc,int formType) {

        JSONObject user = new JSONObject();
        String userId = (String) SharedPreferenceUtil.getData("ID", "");
        String  defaultFollowupId = (String) SharedPreferenceUtil.getData("DEFAULT_FOLLOWUP_ID", "");
        user.put("id", userId);
        user.put("defaultFollowupId", defaultFollowupId);
        user.put("questionnaireId", id);
        user.put("questionnaireType", formType);
        user.put("writeResult", desc);
        return apiService.summitQue2(getParams(user));
    }

    /**
     * questionnaireType is fixed at 5 here instead of coming from the caller. The two medicine
     * fields are added on top of the shared questionnaire fields.
     */
    public Call<SummitBean> summitQue5(int id, String desc, String influenceTakingMedicineReason,
                                       String takingMedicineSideEffect) {

        JSONObject user = new JSONObject();
        String userId = (String) SharedPreferenceUtil.getData("ID", "");
        String  defaultFollowupId = (String) SharedPreferenceUtil.getData("DEFAULT_FOLLOWUP_ID", "");
        user.put("id", userId);
        user.put("defaultFollowupId", defaultFollowupId);
        user.put("questionnaireId", id);
        user.put("questionnaireType", 5);
        user.put("writeResult", desc);
        user.put("influenceTakingMedicineReason", influenceTakingMedicineReason);
        user.put("takingMedicineSideEffect", takingMedicineSideEffect);
        return apiService.summitQue5(getParams(user));
    }

    public Call<Summit6Bean> summitQue6(int id, String desc,int formType) {

        JSONObject user = new JSONObject();
        String userId = (String) SharedPreferenceUtil.getData("ID", "");
        String  defaultFollowupId = (String) SharedPreferenceUtil.getData("DEFAULT_FOLLOWUP_ID", "");

        user.put("id", userId);
        user.put("defaultFollowupId", defaultFollowupId);
        user.put("questionnaireId", id);
        user.put("questionnaireType", formType);
        user.put("writeResult", desc);

        return apiService.summitQue6(getParams(user));
    }

    /**
     * The id argument is sent as "resultId" and the type argument as "questionnaireId", so callers
     * pass a questionnaire id through the parameter named type.
     */
    public Call<DeleteMedicineBean> completeTest(int id,int type) {

        JSONObject user = new JSONObject();
        String  defaultFollowupId = (String) SharedPreferenceUtil.getData("DEFAULT_FOLLOWUP_ID", "");
        user.put("defaultFollowupId", defaultFollowupId);
        user.put("resultId", id);
        user.put("questionnaireId", type);
        return apiService.completeTest(getParams(user));
    }

    /**
     * Sends a fixed version "1.0" rather than the caller-supplied version used by loginWithCode
     * and loginWithPwd. No phone or credentials are sent, so any identification must come from the
     * jwt header added by the interceptor.
     */
    public Call<LoginResult> fastLogin() {

        JSONObject user = new JSONObject();
        user.put("osName", "Android");
        user.put("version", "1.0");
        return apiService.fastLogin(getParams(user));
    }

    /**
     * The record id goes out as a number under "id" and the default follow-up id under "userId".
     */
    public Call<SingleMissionBean> getSingleMission(int id) {

        JSONObject user = new JSONObject();
        String  defaultFollowupId = (String) SharedPreferenceUtil.getData("DEFAULT_FOLLOWUP_ID", "");
        user.put("id", id);
        user.put("userId", defaultFollowupId);
        return apiService.getSingleMission(getParams(user));
    }

    /**
     * Uses the key "userId" for the default follow-up id, while getMessage below sends the same
     * value as "defaultFollowupId".
     */
    public Call<UnLookMessageBean> getUnLookMessage() {

        JSONObject user = new JSONObject();
        String  defaultFollowupId = (String) SharedPreferenceUtil.getData("DEFAULT_FOLLOWUP_ID", "");
        user.put("userId", defaultFollowupId);

        return apiService.getUnLookMessage(getParams(user));
    }

    public Call<MessageBean> getMessage() {

        JSONObject user = new JSONObject();
        String  defaultFollowupId = (String) SharedPreferenceUtil.getData("DEFAULT_FOLLOWUP_ID", "");
        user.put("defaultFollowupId", defaultFollowupId);
        return apiService.getMessage(getParams(user));
    }

    /**
     * The body contains only "resultId", and the raw ResponseBody is returned for the caller to
     * parse.
     */
    public Call<okhttp3.ResponseBody> getSingleTestResult(int id) {

        JSONObject user = new JSONObject();
        String  defaultFollowupId = (String) SharedPreferenceUtil.getData("DEFAULT_FOLLOWUP_ID", "");
        user.put("resultId", id);
        return apiService.getSingleTestResult(getParams(user));
    }

    /**
     * The default follow-up id is sent as "id", so the icon change targets that stored member
     * rather than an id the caller passes.
     */
    public Call<DeleteMedicineBean> changeHeadIcon(String url) {

        JSONObject user = new JSONObject();
        String  defaultFollowupId = (String) SharedPreferenceUtil.getData("DEFAULT_FOLLOWUP_ID", "");
        user.put("id", defaultFollowupId);
        user.put("userIcon", url);
        return apiService.changeHeadIcon(getParams(user));
    }

}
