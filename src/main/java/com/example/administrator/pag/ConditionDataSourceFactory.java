/*
 * Creates a fresh ConditionDataSource on each create() call and passes along the type fixed at
 * construction, so every source from one factory shares it.
 */
package com.example.administrator.pag;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.example.administrator.model.ConditionBean.RetValueBean;

public class ConditionDataSourceFactory extends DataSource.Factory<Integer, RetValueBean> {

    private int type = 0;

    public ConditionDataSourceFactory(int type) {
        this.type = type;
    }

    @NonNull
    @Override
    public DataSource<Integer, RetValueBean> create() {
        return new ConditionDataSource(type);
    }
}
