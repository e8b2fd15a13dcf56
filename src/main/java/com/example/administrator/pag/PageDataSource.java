/*
 * Page-keyed paging source for questionnaire history rows, whose pages getList fetches
 * synchronously. The initial load requests page 1 and gives 2 as the next key. Each append loads
 * params.key and gives key+1 as the next key. Loading before the first page never answers its
 * callback.
 */
package com.example.administrator.pag;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.example.administrator.model.TestResultBean;
import com.example.administrator.utils.SharedPreferenceUtil;
import com.example.administrator.utils.netutil.GetRetrofit;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 分页测试结果datasource
 */
public class PageDataSource extends PageKeyedDataSource<Integer, TestResultBean.RetValueBean> {

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, TestResultBean.RetValueBean> callback) {
        // The arguments after the data are the previous page key and the next page key.
        callback.onResult(getList(1),1,2);
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, TestResultBean.RetValueBean> callback) {

    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, TestResultBean.RetValueBean> callback) {
        // The next key is always key+1, even when the page came back empty.
        callback.onResult(getList(params.key),params.key+1);
    }

    /**
     * Blocking call on the calling thread. Logs the status, description and page number on
     * success, and the error otherwise. Returns an empty list when the response is not successful,
     * carries no list, or when anything throws.
     */
    private List<TestResultBean.RetValueBean> getList(int key){
        String id = (String) SharedPreferenceUtil.getData("DEFAULT_FOLLOWUP_ID", "");
        // The page key is the first argument, and the second argument is always an empty string.
        Call<TestResultBean> call = GetRetrofit.getInstance().getTestList(key,"");
        try {
            Response<TestResultBean> execute = call.execute();
            if (execute.isSuccessful()){
                TestResultBean testResultBean=execute.body();
                Log.e("测试历史",testResultBean.getStatus()+"  "+testResultBean.getDesc()+"  page"+key);
                // A successful response that carries no list falls through to the empty list at
                // the end.
                if (testResultBean.getRetValue() != null){
                    return testResultBean.getRetValue();
                }
            }else {
                Log.e("测试历史","null");
            }
        }catch (Exception e){
            Log.e("测试历史",e.toString());
        }
        return new ArrayList<>();
    }
}
