/*
 * Implements the activity_mission_detail binding: it shows two counts from the view model as text
 * and, based on a boolean each, picks the colour of each count and the background of the image
 * beside it. setViewModel and the observables' change callbacks only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits and recomputes only the
 * groups whose mask is hit. Each time it reads an observable it registers it again in a fixed
 * slot, so replacing the view model moves the listeners to the new observables. The included title
 * binding is invalidated, observed and executed along with this one.
 */
package com.example.administrator.jingwei.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.example.administrator.activity.MissionDetailActivity;
import com.example.administrator.jingwei.BR;
import com.example.administrator.jingwei.R;

public class ActivityMissionDetailBindingImpl extends ActivityMissionDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 to 4 are imgLeft, imgRight, tvCountLeft and tvCountRight,
        // found by tag rather than by id because expressions bind to them, 5 is the title include,
        // and 6 to 10 are the views with the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {5},
            new int[] {R.layout.title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvHosAndDep, 7);
        sViewsWithIds.put(R.id.tvDate, 8);
        sViewsWithIds.put(R.id.webView, 9);
        sViewsWithIds.put(R.id.tvHint, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMissionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMissionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves observed slots 0 to 3 for countAppr, isAppr, countColl and isColl, and
        // slot 4 for title, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.example.administrator.jingwei.databinding.TitleLayoutBinding) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.webkit.WebView) bindings[9]
            );
        // Clears the tags that were used to find these four views, after they have been placed in
        // their slots.
        this.imgLeft.setTag(null);
        this.imgRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.title);
        this.tvCountLeft.setTag(null);
        this.tvCountRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x40, a bit that every mask in executeBindings includes, so the next pass
                // recomputes all four view groups.
                mDirtyFlags = 0x40L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the viewModel id; any other id is ignored and reported as not set.
        boolean variableSet = true;
        // 16 is the generated id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((com.example.administrator.activity.MissionDetailActivity.MissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.example.administrator.activity.MissionDetailActivity.MissionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of all four masks, so a new view model, including null, recomputes
            // every group and registers its observables again.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that the viewModel property changed, then schedules a
        // pass of executeBindings rather than running one at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included title binding uses the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by slot; returning true makes the base class schedule a rebind, and
        // returning false drops the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountAppr((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsAppr((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCountColl((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelIsColl((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeTitle((com.example.administrator.jingwei.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1, which only the 0x61 mask in executeBindings tests, so a change in countAppr
     * refreshes just the left count text.
     */
    private boolean onChangeViewModelCountAppr(androidx.databinding.ObservableInt ViewModelCountAppr, int fieldId) {
        // field id 0 stands for "all properties"
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, tested only by the 0x62 mask, so a change in isAppr refreshes only the left
     * background and the left count colour.
     */
    private boolean onChangeViewModelIsAppr(androidx.databinding.ObservableBoolean ViewModelIsAppr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, tested only by the 0x64 mask, so a change in countColl refreshes just the right
     * count text.
     */
    private boolean onChangeViewModelCountColl(androidx.databinding.ObservableInt ViewModelCountColl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, tested only by the 0x68 mask, so a change in isColl refreshes only the right
     * background and the right count colour.
     */
    private boolean onChangeViewModelIsColl(androidx.databinding.ObservableBoolean ViewModelIsColl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 lies outside every expression mask, so a change in title skips all expressions and only
     * the title binding runs.
     */
    private boolean onChangeTitle(com.example.administrator.jingwei.databinding.TitleLayoutBinding Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use, so a change that lands
        // during this pass sets a new bit and brings another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults stand whenever viewModel or one of its observables is null: the count text
        // becomes "0", the colour is gray99 and the background is the _un drawable.
        java.lang.String viewModelCountAppr = null;
        java.lang.String viewModelCountColl = null;
        int viewModelCountApprGet = 0;
        int viewModelCountCollGet = 0;
        boolean viewModelIsApprGet = false;
        boolean viewModelIsCollGet = false;
        int viewModelIsApprTextColor = 0;
        int viewModelIsCollTextColor = 0;
        Drawable viewModelIsApprBackground = null;
        Drawable viewModelIsCollBackground = null;
        ObservableInt viewModelCountApprObservableInt = null;
        ObservableBoolean viewModelIsApprObservableBoolean = null;
        ObservableInt viewModelCountCollObservableInt = null;
        ObservableBoolean viewModelIsCollObservableBoolean = null;
        // Reads the field once, so the whole pass works on a single view model even if
        // setViewModel runs meanwhile.
        MissionDetailActivity.MissionViewModel viewModel = mViewModel;

        // 0x6f combines 0x1, 0x2, 0x4, 0x8, 0x20 and 0x40; when only title (0x10) is dirty, the
        // pass skips straight to the view updates, and their masks fail too.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x61 is countAppr, viewModel or invalidateAll; for example, a setViewModel call
            // gives 0x20, and 0x20 & 0x61 is nonzero, so the left count is read.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.countAppr
                        viewModelCountApprObservableInt = viewModel.getCountAppr();
                    }
                    // Moves slot 0's listener onto the current observable, dropping the one on any
                    // earlier observable; a null value leaves the slot with none.
                    updateRegistration(0, viewModelCountApprObservableInt);


                    if (viewModelCountApprObservableInt != null) {
                        // read viewModel.countAppr.get()
                        viewModelCountApprGet = viewModelCountApprObservableInt.get();
                    }


                    // read String.valueOf(viewModel.countAppr.get())
                    viewModelCountAppr = java.lang.String.valueOf(viewModelCountApprGet);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAppr
                        viewModelIsApprObservableBoolean = viewModel.getIsAppr();
                    }
                    updateRegistration(1, viewModelIsApprObservableBoolean);


                    if (viewModelIsApprObservableBoolean != null) {
                        // read viewModel.isAppr.get()
                        viewModelIsApprGet = viewModelIsApprObservableBoolean.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelIsApprGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.isAppr.get() ? @color/blue : @color/gray99
                    viewModelIsApprTextColor = viewModelIsApprGet ? getColorFromResource(tvCountLeft, R.color.blue) : getColorFromResource(tvCountLeft, R.color.gray99);
                    // read viewModel.isAppr.get() ? @drawable/coll1 : @drawable/coll1_un
                    viewModelIsApprBackground = viewModelIsApprGet ? AppCompatResources.getDrawable(imgLeft.getContext(), R.drawable.coll1) : AppCompatResources.getDrawable(imgLeft.getContext(), R.drawable.coll1_un);
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.countColl
                        viewModelCountCollObservableInt = viewModel.getCountColl();
                    }
                    // Same pattern as slot 0, for countColl; the listener follows the view model's
                    // current countColl observable.
                    updateRegistration(2, viewModelCountCollObservableInt);


                    if (viewModelCountCollObservableInt != null) {
                        // read viewModel.countColl.get()
                        viewModelCountCollGet = viewModelCountCollObservableInt.get();
                    }


                    // read String.valueOf(viewModel.countColl.get())
                    viewModelCountColl = java.lang.String.valueOf(viewModelCountCollGet);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isColl
                        viewModelIsCollObservableBoolean = viewModel.getIsColl();
                    }
                    updateRegistration(3, viewModelIsCollObservableBoolean);


                    if (viewModelIsCollObservableBoolean != null) {
                        // read viewModel.isColl.get()
                        viewModelIsCollGet = viewModelIsCollObservableBoolean.get();
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelIsCollGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.isColl.get() ? @color/yellow : @color/gray99
                    viewModelIsCollTextColor = viewModelIsCollGet ? getColorFromResource(tvCountRight, R.color.yellow) : getColorFromResource(tvCountRight, R.color.gray99);
                    // read viewModel.isColl.get() ? @drawable/coll : @drawable/coll_un
                    viewModelIsCollBackground = viewModelIsCollGet ? AppCompatResources.getDrawable(imgRight.getContext(), R.drawable.coll) : AppCompatResources.getDrawable(imgRight.getContext(), R.drawable.coll_un);
            }
        }
        // Each view is written only when its own mask is hit, because the locals of skipped groups
        // still hold defaults that would otherwise overwrite values shown earlier.
        if ((dirtyFlags & 0x62L) != 0) {
            ViewBindingAdapter.setBackground(imgLeft, viewModelIsApprBackground);
            this.tvCountLeft.setTextColor(viewModelIsApprTextColor);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            ViewBindingAdapter.setBackground(imgRight, viewModelIsCollBackground);
            this.tvCountRight.setTextColor(viewModelIsCollTextColor);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // TextViewBindingAdapter.setText compares the new text with the current one and leaves
            // the view untouched when they are equal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountLeft, viewModelCountAppr);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountRight, viewModelCountColl);
        }
        // The title binding runs at the end of every pass, after this binding's own views have
        // been updated.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.countAppr
        flag 1 (0x2L): viewModel.isAppr
        flag 2 (0x4L): viewModel.countColl
        flag 3 (0x8L): viewModel.isColl
        flag 4 (0x10L): title
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flags 7, 8, 11, 12 (0x80L, 0x100L, 0x800L, 0x1000L): branches of viewModel.isAppr.get()
        flags 9, 10, 13, 14 (0x200L, 0x400L, 0x2000L, 0x4000L): branches of viewModel.isColl.get()
    flag mapping end*/
}
