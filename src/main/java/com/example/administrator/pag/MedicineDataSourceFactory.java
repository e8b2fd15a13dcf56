/*
 * Hands the paging library a new MedicineDataSource on each create() call, with no state shared
 * between them.
 */
package com.example.administrator.pag;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.example.administrator.model.MedicineBean;

public class MedicineDataSourceFactory extends DataSource.Factory<Integer, MedicineBean.RetValueBean> {
    @NonNull
    @Override
    public DataSource<Integer, MedicineBean.RetValueBean> create() {
        return new MedicineDataSource();
    }
}
