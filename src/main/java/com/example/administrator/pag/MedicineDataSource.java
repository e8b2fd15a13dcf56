/*
 * Page-keyed paging source for medication rows that fetches each page synchronously through
 * getList. The first load asks for page 1 and names 2 as the next key. Each later append loads
 * params.key and names key+1 as the next key. Loading before the first page never calls its
 * callback.
 */
package com.example.administrator.pag;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.example.administrator.model.MedicineBean;
import com.example.administrator.utils.netutil.GetRetrofit;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MedicineDataSource extends PageKeyedDataSource<Integer, MedicineBean.RetValueBean> {

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, MedicineBean.RetValueBean> callback) {
        // Page numbers start at 1; the arguments after the data are the previous key and the next
        // key.
        callback.onResult(getList(1),1,2);
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, MedicineBean.RetValueBean> callback) {


    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, MedicineBean.RetValueBean> callback) {
        // The next key is always key+1, even when the page came back empty.
        callback.onResult(getList(params.key),params.key+1);
    }

    /**
     * Blocking call on the calling thread. Returns an empty list when the response is not
     * successful, carries no list, or when any exception is thrown.
     */
    public List<MedicineBean.RetValueBean> getList(int key){
        // The page key is passed straight to the request as the page number.
        Call<MedicineBean> call = GetRetrofit.getInstance().getMedicineList(key);
        try {
            Response<MedicineBean> execute = call.execute();
            if (execute.isSuccessful() && execute.body().getRetValue() != null){
                return execute.body().getRetValue();
            }
        }catch (Exception e){

        }
        return new ArrayList<>();
    }
}
