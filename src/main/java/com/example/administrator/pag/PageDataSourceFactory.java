/*
 * Creates a new PageDataSource on each create() call and keeps the most recent one in
 * pageDataSource, replacing any earlier instance.
 */
package com.example.administrator.pag;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.example.administrator.model.TestResultBean;

public class PageDataSourceFactory extends DataSource.Factory<Integer, TestResultBean.RetValueBean> {

    private PageDataSource pageDataSource;

    @NonNull
    @Override
    public DataSource<Integer, TestResultBean.RetValueBean> create() {
        pageDataSource = new PageDataSource();
        return pageDataSource;
    }
}
