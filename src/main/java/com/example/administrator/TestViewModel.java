/*
 * Exposes a paged list of test results as LiveData, built from PageDataSourceFactory with pages of
 * 10, an initial load hint of 2 and no placeholders; init invalidates a data source so the list
 * can reload.
 */
package com.example.administrator;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.example.administrator.model.TestResultBean;
import com.example.administrator.pag.PageDataSourceFactory;

public class TestViewModel extends ViewModel {

    private DataSource<Integer, TestResultBean.RetValueBean> dataSource;
    private LiveData<PagedList<TestResultBean.RetValueBean>> listLiveData;

    PagedList.Config config = new PagedList.Config.Builder()
            .setPageSize(10) //配置分页加载的数量
            .setEnablePlaceholders(false) //配置是否启动PlaceHolders
            //占位符  与setMaxSize（）一起使用。当设置为：true pagedList getSize（）会返回最大值，否则返回已加载的item数量
            .setInitialLoadSizeHint(2)  //初始化加载的数量
            .build();


    public TestViewModel() {
        PageDataSourceFactory factory = new PageDataSourceFactory();
        dataSource = factory.create();
        listLiveData = new LivePagedListBuilder<>(factory, config).build();
    }

    public void init() {
        // Invalidates the source created in the constructor by the factory's create call.
        dataSource.invalidate();
    }

    public LiveData<PagedList<TestResultBean.RetValueBean>> getListLiveData() {
        return listLiveData;
    }
}
