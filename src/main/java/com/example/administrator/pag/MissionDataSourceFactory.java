/*
 * Creates a new MissionDataSource on each create() call and keeps the latest one in
 * missionDataSource, replacing the one before.
 */
package com.example.administrator.pag;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.example.administrator.model.MissionBean;

public class MissionDataSourceFactory extends DataSource.Factory<Integer, MissionBean.RetValueBean> {

    MissionDataSource missionDataSource;

    @NonNull
    @Override
    public DataSource<Integer, MissionBean.RetValueBean> create() {
        missionDataSource = new MissionDataSource();
        return missionDataSource;
    }


}
