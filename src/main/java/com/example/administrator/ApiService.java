/*
 * Declares the app's Retrofit endpoints for login and verification codes, password reset,
 * questionnaires and their results, medicines, family members, knowledge and message lists,
 * hospitals and departments. Retrofit turns each method into a Call that sends nothing until the
 * caller runs execute or enqueue, and each Call can be run only once. The paths are relative, so
 * they resolve against the base URL of whichever Retrofit instance builds this interface. All but
 * two methods POST a RequestBody built by the caller; getAllHospital and getAllDepart are GETs,
 * and getAllDepart sends hospitalId as a query parameter. Replies are converted into the named
 * model types, except for two that return the raw ResponseBody.
 */
package com.example.administrator;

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

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Several unrelated operations share DeleteMedicineBean as their response type, among them
 * password reset, medicine changes, marking a test done, family deletion and avatar upload, so
 * changing that class affects all of them. Every POST takes an opaque RequestBody, so each caller
 * decides the body's fields and format. getFamilyItem and getSingleTestResult skip conversion and
 * hand back ResponseBody, which the caller must read and close itself.
 */
public interface ApiService {

    /**
     * 密码登录
     */
    @POST("obsessionUserLogin/obsessionPasswordLogin")
    Call<LoginResult> loginWithPwd(@Body RequestBody requestBody);

    /**
     * 验证码登陆
     */
    @POST("obsessionUserLogin/obsessionVerificationCodeLogin")
    Call<LoginResult> loginWithCode(@Body RequestBody requestBody);

    /**
     * 快速登陆
     */
    @POST("obsessionUserInfo/obsessionFastLogin")
    Call<LoginResult> fastLogin(@Body RequestBody requestBody);

    /**
     * 获取短信验证码
     */
    @POST("obsessionUserLogin/getVerificationCode")
    Call<GetCodeResult> getTextCode(@Body RequestBody requestBody);
    /**
     * 获取验证码（测试接口）
     */
    @POST("obsessionUserLogin/getVcodeTest")
    Call<GetCodeResult> getCodeTest(@Body RequestBody requestBody);

    /**
     * 获取语音验证码
     */
    @POST("obsessionUserLogin/getVoiceVerificationCode")
    Call<GetCodeResult> getSoundCode(@Body RequestBody requestBody);

    /**
     * 重置密码
     */
    @POST("obsessionUserLogin/resetObsessionPassword")
    Call<DeleteMedicineBean> resetPwd(@Body RequestBody requestBody);

    /**
     * 问卷相关
     */

    @POST("obsessionQuestionnaireOperation/getObsessionQuestionnaireList")
    Call<QueListBean> getQueList(@Body RequestBody requestBody);

    /**
     * Posts to the questionnaire news endpoint and maps the reply to MessageBean. It takes the
     * same kind of body as getQueList, and the caller sets the fields.
     */
    @POST("obsessionQuestionnaireOperation/getObsessionQuestionnaireNews")
    Call<MessageBean> getMessage(@Body RequestBody requestBody);

    /**
     * 提交问卷1
     */
    @POST("obsessionQuestionnaireOperation/addQuestionnaireDegreeTestResult")
    Call<SummitBean> summitQue1(@Body RequestBody requestBody);

    /**
     * 提交问卷2
     */
    @POST("obsessionQuestionnaireOperation/addObsessionTestObsessionTypeResult")
    Call<Summit2Bean> summitQue2(@Body RequestBody requestBody);

    /**
     * 提交问卷5
     */
    @POST("obsessionQuestionnaireOperation/addTakingMedicineComplianceTestResult")
    Call<SummitBean> summitQue5(@Body RequestBody requestBody);

    /**
     * 提交问卷6
     */
    @POST("obsessionQuestionnaireOperation/addLifeInfluenceTestResult")
    Call<Summit6Bean> summitQue6(@Body RequestBody requestBody);

    /**
     * 药物列表
     */
    @POST("obsessionDrugController/queryDrugList")
    Call<MedicineBean> getMedicineList(@Body RequestBody requestBody);

    /**
     * 添加、修改、删除药物
     */
    @POST("obsessionDrugController/addDrug")
    Call<DeleteMedicineBean> addMedicine(@Body RequestBody requestBody);

    /**
     * Updates an existing medicine. It uses the same request and response types as addMedicine, so
     * on the client side the two differ only in path.
     */
    @POST("obsessionDrugController/updateDrug")
    Call<DeleteMedicineBean> editMedicine(@Body RequestBody requestBody);

    /**
     * Removes a medicine. Retrofit calls onResponse for every HTTP reply, including error
     * statuses, and calls onFailure only for network or conversion errors, so callers need to
     * check the response itself as well.
     */
    @POST("obsessionDrugController/deleteDrug")
    Call<DeleteMedicineBean> deleteMedicine(@Body RequestBody requestBody);

    /**
     * 标记当天完成测试
     */
    @POST("obsessionQuestionnaireOperation/addMarkSameDayCompleteTestResult")
    Call<DeleteMedicineBean> completeTest(@Body RequestBody requestBody);

    /**
     * 是否完善信息
     */
    @POST("obsessionQuestionnaireOperation/isPerfectInfo")
    Call<IsVerifyBean> isVerifyInformation(@Body RequestBody requestBody);

    /**
     * 家庭条目列表获取
     */
    @POST("obsessionUserInfo/getObsessionFamilyUserList")
    Call<FamilyListBean> getFamilyList(@Body RequestBody requestBody);

    /**
     * 获取单个家庭条目信息
     */
    @POST("obsessionUserInfo/getObsessionFamilyUserDetailedInformation")
    Call<ResponseBody> getFamilyItem(@Body RequestBody requestBody);

    /**
     * 提交家庭信息
     */
    @POST("obsessionUserInfo/addObsessionFamilyUser")
    Call<VerifyBean> doVerify(@Body RequestBody requestBody);

    /**
     * 删除家庭条目
     */
    @POST("obsessionUserInfo/delObsessionFamilyUser")
    Call<DeleteMedicineBean> deleteFamilyItem(@Body RequestBody requestBody);

    /**
     * 上传头像
     */
    @POST("obsessionUserInfo/addObsessionFamilyUserIcon")
    Call<DeleteMedicineBean> changeHeadIcon(@Body RequestBody requestBody);

    /**
     * 获取单次测试结果
     */
    @POST("obsessionQuestionnaireOperation/getObsessionQuestionnaireTestHistoryInfo")
    Call<ResponseBody> getSingleTestResult(@Body RequestBody requestBody);

    /**
     * 获取测试结果列表
     */
    @POST("obsessionQuestionnaireOperation/getObsessionQuestionnaireTestHistoryList")
    Call<TestResultBean> getTestList(@Body RequestBody requestBody);

    /**
     * 设置默认
     */
    @POST("obsessionUserInfo/addObsessionDefaultFollowup")
    Call<VerifyBean> setDefault(@Body RequestBody requestBody);

    /**
     * 获取带收藏的知识列表
     */
    @POST("obsessionKnowledgeController/queryMyKnowledgeList")
    Call<MissionBean> getMissionList(@Body RequestBody requestBody);

    /**
     * 获取带收藏的条件列表
     */
    @POST("obsessionMessageController/queryMyMessageList")
    Call<ConditionBean> getConditionList(@Body RequestBody requestBody);
    /**
     * 获取不带收藏的知识列表
     */
    @POST("obsessionKnowledgeController/queryKnowledgeList")
    Call<MissionBean> getMissionListWithHosAndDep(@Body RequestBody requestBody);

    /**
     * 获取不带收藏的条件列表
     */
    @POST("obsessionMessageController/queryMessageList")
    Call<ConditionBean> getConditionListWithOutColl(@Body RequestBody requestBody);
    /**
     * Posts to the message controller's reply query and converts the result into
     * UnLookMessageBean, a type that no other endpoint here uses.
     */
    @POST("obsessionMessageController/queryReply")
    Call<UnLookMessageBean> getUnLookMessage(@Body RequestBody requestBody);

    /**
     * 获取单条知识
     */
    @POST("obsessionKnowledgeController/queryKnowledgeById")
    Call<SingleMissionBean> getSingleMission(@Body RequestBody requestBody);
    /**
     * 获取单条情况
     */
    @POST("obsessionMessageController/queryMessageById")
    Call<SingleConditionBean> getSingleCondition(@Body RequestBody requestBody);
    /**
     * 添加情况反馈
     */
    @POST("obsessionMessageController/addMessage")
    Call<DeleteMedicineBean> addCondition(@Body RequestBody requestBody);
    /**
     * 获取所有合作医院
     */
    @GET("obsessionKnowledgeController/getManagerCooperationHospitalList")
    Call<HospitalBean> getAllHospital();
    /**
     * 获取所有科室
     */
    @GET("obsessionKnowledgeController/getManagerDepartmentList")
    Call<DepartBean> getAllDepart(@Query("hospitalId") int hospitalId);
    /**
     * 更改收藏状态
     */
    @POST("obsessionKnowledgeController/isCollectionKnowledge")
    Call<DeleteMedicineBean> modifyColl(@Body RequestBody requestBody);

    /**
     * 更改消息收藏状态
     */
    @POST("obsessionMessageController/isCollectionMessage")
    Call<DeleteMedicineBean> modifyIsCollCondition(@Body RequestBody requestBody);

    /**
     * 删除情况反馈条目
     */
    @POST("obsessionMessageController/deleteMessage")
    Call<DeleteMedicineBean> deleteSingleCondition(@Body RequestBody requestBody);


}
