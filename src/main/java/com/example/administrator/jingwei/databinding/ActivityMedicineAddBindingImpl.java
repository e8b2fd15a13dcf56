/*
 * Keeps the medicine-add screen's views in step with a MedicineAddViewModel. Observable changes
 * and setViewModel set bits in mDirtyFlags, and executeBindings then rereads only the view-model
 * paths whose bits are set and writes the results into the text views. Three edit fields push
 * typed text back into the view model's current item through inverse listeners, which are attached
 * only on a full invalidation. The included title binding receives the same invalidation, pending
 * check, lifecycle owner and execution. After construction, changes to mDirtyFlags happen under
 * synchronized(this).
 */
package com.example.administrator.jingwei.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.administrator.jingwei.BR;
import com.example.administrator.jingwei.R;

/**
 * mapBindings fills a 27-slot array of views and the constructor hands them to the base class by
 * index. From then on, mDirtyFlags records which parts of the view model changed since the last
 * executeBindings.
 */
public class ActivityMedicineAddBindingImpl extends ActivityMedicineAddBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 matches the slot count passed to mapBindings. The root, at index 0, contains one
        // include, the title layout, which is stored in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {8},
            new int[] {R.layout.title_layout});
        // Ids listed here land in slots 9 to 26. The constructor reads slots 1 to 7 for the text
        // views that bindings write to, and slot 8 for the title.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clTakeType, 9);
        sViewsWithIds.put(R.id.tvHint, 10);
        sViewsWithIds.put(R.id.imgTakeType, 11);
        sViewsWithIds.put(R.id.clUnit, 12);
        sViewsWithIds.put(R.id.tvHint1, 13);
        sViewsWithIds.put(R.id.imgUnit, 14);
        sViewsWithIds.put(R.id.clDose, 15);
        sViewsWithIds.put(R.id.tvHint2, 16);
        sViewsWithIds.put(R.id.clIsTake, 17);
        sViewsWithIds.put(R.id.tvHint3, 18);
        sViewsWithIds.put(R.id.imgIsTake, 19);
        sViewsWithIds.put(R.id.clDuration, 20);
        sViewsWithIds.put(R.id.etDuration, 21);
        sViewsWithIds.put(R.id.tvHint4, 22);
        sViewsWithIds.put(R.id.imgDuration, 23);
        sViewsWithIds.put(R.id.tvDescMax, 24);
        sViewsWithIds.put(R.id.clBottom, 25);
        sViewsWithIds.put(R.id.btnAdd, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etDescandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Inverse binding for etDesc: on each text change it copies the text into remarks on the
        // view model's current item. A null anywhere along viewModel, item or item.get() drops the
        // edit without any error.
        @Override
        public void onChange() {
            // Inverse of viewModel.item.remarks
            //         is viewModel.item.get().setRemarks((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDesc);
            // localize variables for thread safety
            // viewModel
            com.example.administrator.activity.MedicineAddActivity.MedicineAddViewModel viewModel = mViewModel;
            // viewModel.item
            androidx.databinding.ObservableField<com.example.administrator.model.MedicineBean.RetValueBean> viewModelItem = null;
            // viewModel.item != null
            boolean viewModelItemJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.item.get()
            com.example.administrator.model.MedicineBean.RetValueBean viewModelItemGet = null;
            // viewModel.item.get() != null
            boolean viewModelItemGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelItem = viewModel.item;

                viewModelItemJavaLangObjectNull = (viewModelItem) != (null);
                if (viewModelItemJavaLangObjectNull) {


                    viewModelItemGet = viewModelItem.get();

                    viewModelItemGetJavaLangObjectNull = (viewModelItemGet) != (null);
                    if (viewModelItemGetJavaLangObjectNull) {




                        // No dirty bit is set here. etDesc and the counter are refreshed only if
                        // the bean reports the remarks change, which onChangeViewModelItemGet
                        // turns into bit 0x40.
                        viewModelItemGet.setRemarks(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded chain as the etDesc listener, but it writes the etDose text into amount.
     */
    private androidx.databinding.InverseBindingListener etDoseandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.item.amount
            //         is viewModel.item.get().setAmount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDose);
            // localize variables for thread safety
            // viewModel
            com.example.administrator.activity.MedicineAddActivity.MedicineAddViewModel viewModel = mViewModel;
            // viewModel.item != null
            boolean viewModelItemJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.item
            androidx.databinding.ObservableField<com.example.administrator.model.MedicineBean.RetValueBean> viewModelItem = null;
            // viewModel.item.get()
            com.example.administrator.model.MedicineBean.RetValueBean viewModelItemGet = null;
            // viewModel.item.get() != null
            boolean viewModelItemGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelItem = viewModel.item;

                viewModelItemJavaLangObjectNull = (viewModelItem) != (null);
                if (viewModelItemJavaLangObjectNull) {


                    viewModelItemGet = viewModelItem.get();

                    viewModelItemGetJavaLangObjectNull = (viewModelItemGet) != (null);
                    if (viewModelItemGetJavaLangObjectNull) {




                        viewModelItemGet.setAmount(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same chain again, writing the etMedicineName text into drugName.
     */
    private androidx.databinding.InverseBindingListener etMedicineNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.item.drugName
            //         is viewModel.item.get().setDrugName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMedicineName);
            // localize variables for thread safety
            // viewModel
            com.example.administrator.activity.MedicineAddActivity.MedicineAddViewModel viewModel = mViewModel;
            // viewModel.item
            androidx.databinding.ObservableField<com.example.administrator.model.MedicineBean.RetValueBean> viewModelItem = null;
            // viewModel.item.get()
            com.example.administrator.model.MedicineBean.RetValueBean viewModelItemGet = null;
            // viewModel.item != null
            boolean viewModelItemJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.item.get() != null
            boolean viewModelItemGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelItem = viewModel.item;

                viewModelItemJavaLangObjectNull = (viewModelItem) != (null);
                if (viewModelItemJavaLangObjectNull) {


                    viewModelItemGet = viewModelItem.get();

                    viewModelItemGetJavaLangObjectNull = (viewModelItemGet) != (null);
                    if (viewModelItemGetJavaLangObjectNull) {




                        viewModelItemGet.setDrugName(callbackArg_0);
                    }
                }
            }
        }
    };

    /**
     * Bit set of pending work. It starts as all ones until the constructor's invalidateAll sets it
     * to 0x800. The bits are: 0x1 item variable, 0x2 isUse, 0x4 item field, 0x8 item value, 0x10
     * title, 0x20 viewModel variable, 0x40 remarks, 0x80 drugName, 0x100 type, 0x200 unit, 0x400
     * amount and 0x800 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityMedicineAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityMedicineAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable ids, 0 to 4, dispatched in onFieldChange. Each cast
        // must match the slot its view was mapped to; for example, slot 26 is btnAdd and slot 8 is
        // the title binding.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (com.example.administrator.jingwei.databinding.TitleLayoutBinding) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            );
        // Resets the tags of the views that executeBindings writes to, and of the root below.
        this.etDesc.setTag(null);
        this.etDose.setTag(null);
        this.etIsTake.setTag(null);
        this.etMeName.setTag(null);
        this.etMedicineName.setTag(null);
        this.etUnit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.title);
        this.tvDescCount.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. Its 0x800 bit is also the only trigger for installing the
        // three inverse text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs. 0x800 is part of every mask executeBindings
                // tests, so this bit alone reruns every block.
                mDirtyFlags = 0x800L;
        }
        // The title is invalidated too, so its bindings are redone along with this one's.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; after that, the included
            // title is asked as well.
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
        boolean variableSet = true;
        // Dispatches by the BR id of the layout variable. It returns false for any other id, so
        // the caller can tell the variable was not taken.
        if (BR.item == variableId) {
            setItem((com.example.administrator.model.MedicineBean.RetValueBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.example.administrator.activity.MedicineAddActivity.MedicineAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.example.administrator.model.MedicineBean.RetValueBean Item) {
        // Only stores the value: no dirty bit is set and no rebind is requested. executeBindings
        // reads the item through mViewModel.item.
        this.mItem = Item;
    }

    @Override
    public void setViewModel(@Nullable com.example.administrator.activity.MedicineAddActivity.MedicineAddViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every field mask, so a new view model rereads isUse and the whole item
            // chain and rewrites every text view. The watcher block, which tests only 0x800, is
            // not rerun.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title observes the same lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used when the observable was registered: 1 is isUse, 2 the item
        // field and 3 the item value, while 0 and 4 are the item variable and the title. Each
        // handler returns true only when it set a bit.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.example.administrator.model.MedicineBean.RetValueBean) object, fieldId);
            case 1 :
                return onChangeViewModelIsUse((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelItem((androidx.databinding.ObservableField<com.example.administrator.model.MedicineBean.RetValueBean>) object, fieldId);
            case 3 :
                return onChangeViewModelItemGet((com.example.administrator.model.MedicineBean.RetValueBean) object, fieldId);
            case 4 :
                return onChangeTitle((com.example.administrator.jingwei.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.example.administrator.model.MedicineBean.RetValueBean Item, int fieldId) {
        // Only a whole-object change (BR._all) counts; other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUse(androidx.databinding.ObservableField<java.lang.String> ViewModelIsUse, int fieldId) {
        // An isUse change sets 0x2, which only the 0x822 blocks test, so only etIsTake is
        // refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItem(androidx.databinding.ObservableField<com.example.administrator.model.MedicineBean.RetValueBean> ViewModelItem, int fieldId) {
        // A new value in the item field sets 0x4, which every item mask includes, so all
        // item-backed views are reread.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.remarks) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemGet(com.example.administrator.model.MedicineBean.RetValueBean ViewModelItemGet, int fieldId) {
        // Each named property sets its own bit, so only the matching view is rewritten. For
        // example, a drugName change sets 0x80, which among the inner masks only 0xfec and 0x8ac
        // contain, so only etMedicineName receives new text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.drugName) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.type) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.unit) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.amount) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.remarks) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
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
        // Snapshots and clears the flags under the lock. A change that arrives while views are
        // being written then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelItemUnit = null;
        java.lang.String viewModelItemType = null;
        java.lang.String viewModelIsUseGet = null;
        java.lang.String viewModelItemDrugName = null;
        com.example.administrator.activity.MedicineAddActivity.MedicineAddViewModel viewModel = mViewModel;
        int stringValueLength = 0;
        com.example.administrator.model.MedicineBean.RetValueBean viewModelItemGet = null;
        java.lang.String viewModelItemType1 = null;
        java.lang.String viewModelItemAmount = null;
        java.lang.String viewModelItemUnit1 = null;
        androidx.databinding.ObservableField<com.example.administrator.model.MedicineBean.RetValueBean> viewModelItem = null;
        java.lang.String viewModelItemRemarks = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIsUse = null;
        java.lang.String stringValueJavaLangString = null;
        boolean viewModelItemTypeJavaLangObjectJavaLangStringStringViewModelItemGetTypeNull3117 = false;
        boolean viewModelItemUnitJavaLangObjectJavaLangStringStringViewModelItemGetUnitNull2605 = false;

        // 0xfee is every data bit except 0x1 and 0x10. If none of them is set, no view here is
        // written and only the title's bindings run.
        if ((dirtyFlags & 0xfeeL) != 0) {



                // 0x822 means a full rebind, a new view model or an isUse change.
                if ((dirtyFlags & 0x822L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isUse
                            viewModelIsUse = viewModel.isUse;
                        }
                        // Re-registers slot 1 on every such pass, null included, so observation
                        // follows whichever isUse field the current view model holds.
                        updateRegistration(1, viewModelIsUse);


                        if (viewModelIsUse != null) {
                            // read viewModel.isUse.get()
                            viewModelIsUseGet = viewModelIsUse.get();
                        }
                }
                // 0xfec covers everything that depends on viewModel.item: a new view model, a
                // change to the item field or value, or any of the five properties.
                if ((dirtyFlags & 0xfecL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.item
                            viewModelItem = viewModel.item;
                        }
                    // The field and its current value are observed in separate slots, 2 and 3.
                    // Replacing the value and changing a property on it are therefore both caught.
                    updateRegistration(2, viewModelItem);


                    if (viewModelItem != null) {
                        // read viewModel.item.get()
                        viewModelItemGet = viewModelItem.get();
                    }
                    updateRegistration(3, viewModelItemGet);


                    // Each block below tests the base bits 0x800, 0x20, 0x8 and 0x4 plus its own
                    // property bit, which is 0x400 for amount.
                    if ((dirtyFlags & 0xc2cL) != 0) {

                            if (viewModelItemGet != null) {
                                // read viewModel.item.get().amount
                                viewModelItemAmount = viewModelItemGet.getAmount();
                            }
                    }
                    // Remarks block, bit 0x40. The counter is the remarks length as text; for
                    // example, "abc" gives "3" and a null remarks gives "0".
                    if ((dirtyFlags & 0x86cL) != 0) {


                            if (viewModelItemGet != null) {
                                // read viewModel.item.get().remarks
                                viewModelItemRemarks = viewModelItemGet.getRemarks();
                            }


                        // read (viewModel.item.get().remarks).length(), 0 when there are no remarks
                        stringValueLength = ((viewModelItemRemarks) != (null)) ? (viewModelItemRemarks).length() : 0;
                        // read String.valueOf((viewModel.item.get().remarks).length())
                        stringValueJavaLangString = java.lang.String.valueOf(stringValueLength);
                    }
                    // drugName block, bit 0x80.
                    if ((dirtyFlags & 0x8acL) != 0) {

                            if (viewModelItemGet != null) {
                                // read viewModel.item.get().drugName
                                viewModelItemDrugName = viewModelItemGet.getDrugName();
                            }
                    }
                    // Unit block, bit 0x200. A null unit, including one caused by a null view
                    // model or item, is shown as the placeholder text.
                    if ((dirtyFlags & 0xa2cL) != 0) {

                            if (viewModelItemGet != null) {
                                // read viewModel.item.get().unit
                                viewModelItemUnit1 = viewModelItemGet.getUnit();
                            }


                        // read (viewModel.item.get().unit) == (null)
                        viewModelItemUnitJavaLangObjectJavaLangStringStringViewModelItemGetUnitNull2605 = ((viewModelItemUnit1) == (null));
                        if((dirtyFlags & 0xa2cL) != 0) {
                            if(viewModelItemUnitJavaLangObjectJavaLangStringStringViewModelItemGetUnitNull2605) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }


                        // read (viewModel.item.get().unit) == (null) ? "请选择" : viewModel.item.get().unit
                        viewModelItemUnit = ((viewModelItemUnitJavaLangObjectJavaLangStringStringViewModelItemGetUnitNull2605) ? ("请选择") : (viewModelItemUnit1));
                    }
                    // Type block, bit 0x100. A null type gets the same placeholder and is shown in
                    // etMeName.
                    if ((dirtyFlags & 0x92cL) != 0) {

                            if (viewModelItemGet != null) {
                                // read viewModel.item.get().type
                                viewModelItemType1 = viewModelItemGet.getType();
                            }


                        // read (viewModel.item.get().type) == (null)
                        viewModelItemTypeJavaLangObjectJavaLangStringStringViewModelItemGetTypeNull3117 = ((viewModelItemType1) == (null));
                        if((dirtyFlags & 0x92cL) != 0) {
                            if(viewModelItemTypeJavaLangObjectJavaLangStringStringViewModelItemGetTypeNull3117) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }


                        // read (viewModel.item.get().type) == (null) ? "请选择" : viewModel.item.get().type
                        viewModelItemType = ((viewModelItemTypeJavaLangObjectJavaLangStringStringViewModelItemGetTypeNull3117) ? ("请选择") : (viewModelItemType1));
                    }
                }
        }
        // Writes are grouped by the same masks as the reads, so each view is set only when a value
        // it shows may have changed.
        if ((dirtyFlags & 0x86cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDesc, viewModelItemRemarks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescCount, stringValueJavaLangString);
        }
        // Only a full rebind installs the text watchers, so they are attached after invalidateAll
        // and not on every pass.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDesc, null, null, null, etDescandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDose, null, null, null, etDoseandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMedicineName, null, null, null, etMedicineNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDose, viewModelItemAmount);
        }
        // With a null view model or isUse field, etIsTake is given null text.
        if ((dirtyFlags & 0x822L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIsTake, viewModelIsUseGet);
        }
        if ((dirtyFlags & 0x92cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMeName, viewModelItemType);
        }
        if ((dirtyFlags & 0x8acL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMedicineName, viewModelItemDrugName);
        }
        if ((dirtyFlags & 0xa2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUnit, viewModelItemUnit);
        }
        // The included title's bindings run last on every pass, even when no bit here was set.
        executeBindingsOn(title);
    }
}
