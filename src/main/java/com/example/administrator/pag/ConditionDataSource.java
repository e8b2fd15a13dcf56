/*
 * Page-keyed paging source for case-record rows, keyed by Integer page numbers.
 * ConditionDataSourceFactory builds it and passes in the value kept in the type field, and the
 * paging library calls its load methods with the page keys.
 */
package com.example.administrator.pag;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.example.administrator.model.ConditionBean.RetValueBean;

/**
 * 病历清单DataSource
 */
public class ConditionDataSource extends PageKeyedDataSource<Integer, RetValueBean> {
    private int type = 0;

    public ConditionDataSource(int type) {
        this.type = type;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, RetValueBean> callback) {
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, RetValueBean> callback) {

    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, RetValueBean> callback) {
    }
}
