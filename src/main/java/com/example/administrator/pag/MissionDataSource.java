package com.example.administrator.pag;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.example.administrator.model.MissionBean;
import com.example.administrator.utils.netutil.GetRetrofit;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Pages are keyed by page number, starting at 1 on the initial load, with key+1 passed on after
 * each page.
 */
public class MissionDataSource extends PageKeyedDataSource<Integer, MissionBean.RetValueBean> {

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, MissionBean.RetValueBean> callback) {
        callback.onResult(getMissionList(1),1,2);
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, MissionBean.RetValueBean> callback) {

    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, MissionBean.RetValueBean> callback) {
        callback.onResult(getMissionList(params.key),params.key+1);
    }

    /**
     * Blocking call on the calling thread. Logs the status, then each item, before returning the
     * page. Returns an empty list when the response is not successful or when anything throws,
     * including a null body or list.
     */
    public List<MissionBean.RetValueBean> getMissionList(int key){
        Call<MissionBean> call = GetRetrofit.getInstance().getMissionBean(key);
        try {
            Response<MissionBean> execute = call.execute();
            if (execute.isSuccessful()){
                MissionBean body = execute.body();
                Log.e("------------", body.getDesc()+body.getStatus());
                for (int i = 0; i < body.getRetValue().size(); i++) {
                    Log.e("-------------",body.getRetValue().get(i).toString());
                }
                return body.getRetValue();
            }
        }catch (Exception e){

        }
        return new ArrayList<>();
    }
}
