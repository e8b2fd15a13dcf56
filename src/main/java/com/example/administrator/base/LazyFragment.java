/*
 * Tracks whether the view exists and whether loading has already run. Three lifecycle hooks each
 * call lazyLoad, which fires onLazyLoad at most once per instance.
 */
package com.example.administrator.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 懒加载 Fragment：视图已创建且第一次对用户可见时调用一次 onLazyLoad。
 */
public abstract class LazyFragment extends Fragment {

    private boolean isViewCreated;
    /**
     * Never reset, so a view rebuilt after onDestroyView does not trigger another load.
     */
    private boolean isLoaded;

    public abstract void onLazyLoad();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
    }

    private void lazyLoad() {
        // All four checks must pass. A visibility hint can arrive before the view exists, and
        // isViewCreated guards against that.
        if (!isLoaded && isViewCreated && getUserVisibleHint() && !isHidden()) {
            isLoaded = true;
            onLazyLoad();
        }
    }
}
