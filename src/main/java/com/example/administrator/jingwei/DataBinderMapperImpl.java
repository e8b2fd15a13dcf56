/*
 * Connects the app's 25 layout resource ids and view tags to their binding classes, and BR
 * property numbers to their names. getDataBinder turns a layout resource id into a local constant
 * through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected
 * "layout/<name>_0" string, and builds the matching binding implementation. getLayoutId works the
 * other way, from a tag string to a resource id through InnerLayoutIdLookup, and
 * convertBrIdToString turns BR numbers back into names through InnerBrLookup. All three tables are
 * static and are filled by static initializers when their class is first loaded; nothing in this
 * class writes to them afterward. collectDependencies adds the base adapters mapper from the
 * androidx data binding library as the one dependency.
 */
package com.example.administrator.jingwei;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.administrator.jingwei.databinding.ActivityConditionAddBindingImpl;
import com.example.administrator.jingwei.databinding.ActivityConditionBindingImpl;
import com.example.administrator.jingwei.databinding.ActivityConditionDetailBindingImpl;
import com.example.administrator.jingwei.databinding.ActivityInformationBindingImpl;
import com.example.administrator.jingwei.databinding.ActivityLoginBindingImpl;
import com.example.administrator.jingwei.databinding.ActivityMedicineAddBindingImpl;
import com.example.administrator.jingwei.databinding.ActivityMedicineDetailBindingImpl;
import com.example.administrator.jingwei.databinding.ActivityMedicineListBindingImpl;
import com.example.administrator.jingwei.databinding.ActivityMessageBindingImpl;
import com.example.administrator.jingwei.databinding.ActivityMissionBindingImpl;
import com.example.administrator.jingwei.databinding.ActivityMissionDetailBindingImpl;
import com.example.administrator.jingwei.databinding.ActivityMyCollectionBindingImpl;
import com.example.administrator.jingwei.databinding.ActivityMyFamilyBindingImpl;
import com.example.administrator.jingwei.databinding.ActivityQue2BindingImpl;
import com.example.administrator.jingwei.databinding.ActivityQue5BindingImpl;
import com.example.administrator.jingwei.databinding.ActivityReport2BindingImpl;
import com.example.administrator.jingwei.databinding.ActivityResetBindingImpl;
import com.example.administrator.jingwei.databinding.ActivitySearchBindingImpl;
import com.example.administrator.jingwei.databinding.ActivityTestJsBindingImpl;
import com.example.administrator.jingwei.databinding.ActivityTestingBindingImpl;
import com.example.administrator.jingwei.databinding.ActivityTestingSelfBindingImpl;
import com.example.administrator.jingwei.databinding.EmptyBindingImpl;
import com.example.administrator.jingwei.databinding.FragmentCollBindingImpl;
import com.example.administrator.jingwei.databinding.FragmentMissionBindingImpl;
import com.example.administrator.jingwei.databinding.TitleLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants run from 1 to 25 and none is 0, because SparseIntArray.get returns 0 for a
   * missing key; the "> 0" test in getDataBinder relies on this to tell known layouts from unknown
   * ones.
   */
  private static final int LAYOUT_ACTIVITYCONDITION = 1;

  private static final int LAYOUT_ACTIVITYCONDITIONADD = 2;

  private static final int LAYOUT_ACTIVITYCONDITIONDETAIL = 3;

  private static final int LAYOUT_ACTIVITYINFORMATION = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYMEDICINEADD = 6;

  private static final int LAYOUT_ACTIVITYMEDICINEDETAIL = 7;

  private static final int LAYOUT_ACTIVITYMEDICINELIST = 8;

  private static final int LAYOUT_ACTIVITYMESSAGE = 9;

  private static final int LAYOUT_ACTIVITYMISSION = 10;

  private static final int LAYOUT_ACTIVITYMISSIONDETAIL = 11;

  private static final int LAYOUT_ACTIVITYMYCOLLECTION = 12;

  private static final int LAYOUT_ACTIVITYMYFAMILY = 13;

  private static final int LAYOUT_ACTIVITYQUE2 = 14;

  private static final int LAYOUT_ACTIVITYQUE5 = 15;

  private static final int LAYOUT_ACTIVITYREPORT2 = 16;

  private static final int LAYOUT_ACTIVITYRESET = 17;

  private static final int LAYOUT_ACTIVITYSEARCH = 18;

  private static final int LAYOUT_ACTIVITYTESTJS = 19;

  private static final int LAYOUT_ACTIVITYTESTING = 20;

  private static final int LAYOUT_ACTIVITYTESTINGSELF = 21;

  private static final int LAYOUT_EMPTY = 22;

  private static final int LAYOUT_FRAGMENTCOLL = 23;

  private static final int LAYOUT_FRAGMENTMISSION = 24;

  private static final int LAYOUT_TITLELAYOUT = 25;

  /**
   * Maps each R.layout resource id to one of the local constants above. The initial capacity of 25
   * matches the number of entries added in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Adding a layout needs four matching edits: a put here, a new constant, a new switch case in
    // getDataBinder, and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_condition, LAYOUT_ACTIVITYCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_condition_add, LAYOUT_ACTIVITYCONDITIONADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_condition_detail, LAYOUT_ACTIVITYCONDITIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_information, LAYOUT_ACTIVITYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medicine_add, LAYOUT_ACTIVITYMEDICINEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medicine_detail, LAYOUT_ACTIVITYMEDICINEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medicine_list, LAYOUT_ACTIVITYMEDICINELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mission, LAYOUT_ACTIVITYMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mission_detail, LAYOUT_ACTIVITYMISSIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_collection, LAYOUT_ACTIVITYMYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_family, LAYOUT_ACTIVITYMYFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_que2, LAYOUT_ACTIVITYQUE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_que5, LAYOUT_ACTIVITYQUE5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report2, LAYOUT_ACTIVITYREPORT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset, LAYOUT_ACTIVITYRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_js, LAYOUT_ACTIVITYTESTJS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_testing, LAYOUT_ACTIVITYTESTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_testing_self, LAYOUT_ACTIVITYTESTINGSELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty, LAYOUT_EMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coll, LAYOUT_FRAGMENTCOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mission, LAYOUT_FRAGMENTMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_layout, LAYOUT_TITLELAYOUT);
  }

  /**
   * Returns a binding for a single root view, or null when this mapper has no entry for layoutId.
   * A known layout id whose view has a missing or unexpected tag throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table, such as a layout from another module, yields 0 here and skips
    // straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout variant the view came from; without a tag the view
      // cannot be matched, so the call fails with RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one exact string. A wrong suffix such as "_1", another
      // layout's name, or a tag that is not a String makes equals return false, and the case
      // throws IllegalArgumentException that names the layout and the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONDITION: {
          // Worked trace: R.layout.activity_login maps to 5, so the LAYOUT_ACTIVITYLOGIN case
          // runs, the tag "layout/activity_login_0" matches, and an ActivityLoginBindingImpl is
          // built on the view.
          if ("layout/activity_condition_0".equals(tag)) {
            return new ActivityConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONDITIONADD: {
          if ("layout/activity_condition_add_0".equals(tag)) {
            return new ActivityConditionAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_condition_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONDITIONDETAIL: {
          if ("layout/activity_condition_detail_0".equals(tag)) {
            return new ActivityConditionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_condition_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFORMATION: {
          if ("layout/activity_information_0".equals(tag)) {
            return new ActivityInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDICINEADD: {
          if ("layout/activity_medicine_add_0".equals(tag)) {
            return new ActivityMedicineAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medicine_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDICINEDETAIL: {
          if ("layout/activity_medicine_detail_0".equals(tag)) {
            return new ActivityMedicineDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medicine_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDICINELIST: {
          if ("layout/activity_medicine_list_0".equals(tag)) {
            return new ActivityMedicineListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medicine_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMISSION: {
          if ("layout/activity_mission_0".equals(tag)) {
            return new ActivityMissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMISSIONDETAIL: {
          if ("layout/activity_mission_detail_0".equals(tag)) {
            return new ActivityMissionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mission_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOLLECTION: {
          if ("layout/activity_my_collection_0".equals(tag)) {
            return new ActivityMyCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYFAMILY: {
          if ("layout/activity_my_family_0".equals(tag)) {
            return new ActivityMyFamilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_family is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUE2: {
          if ("layout/activity_que2_0".equals(tag)) {
            return new ActivityQue2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_que2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUE5: {
          if ("layout/activity_que5_0".equals(tag)) {
            return new ActivityQue5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_que5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT2: {
          if ("layout/activity_report2_0".equals(tag)) {
            return new ActivityReport2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESET: {
          if ("layout/activity_reset_0".equals(tag)) {
            return new ActivityResetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTJS: {
          if ("layout/activity_test_js_0".equals(tag)) {
            return new ActivityTestJsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_js is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTING: {
          if ("layout/activity_testing_0".equals(tag)) {
            return new ActivityTestingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_testing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTINGSELF: {
          if ("layout/activity_testing_self_0".equals(tag)) {
            return new ActivityTestingSelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_testing_self is invalid. Received: " + tag);
        }
        // The layout named empty follows the same pattern as the rest; its tag must be
        // "layout/empty_0".
        case  LAYOUT_EMPTY: {
          if ("layout/empty_0".equals(tag)) {
            return new EmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLL: {
          if ("layout/fragment_coll_0".equals(tag)) {
            return new FragmentCollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coll is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMISSION: {
          if ("layout/fragment_mission_0".equals(tag)) {
            return new FragmentMissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mission is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLELAYOUT: {
          if ("layout/title_layout_0".equals(tag)) {
            return new TitleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from the lookup table. The switch has a case for each of the 25
    // constants, and every case either returns or throws.
    return null;
  }

  /**
   * Variant for callers that pass several root views. No layout has a case here: a known layout id
   * with an untagged first view throws RuntimeException, and every other input returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so the views[0] read below always has
    // an element to read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string to its layout resource id, returning 0 for a null or unknown tag. For
   * example, "layout/empty_0" gives R.layout.empty and "layout/empty_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, so the ternary unboxes only a non-null value;
    // unboxing null directly would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for ids without an entry. For example, 7 gives "loginViewModel",
   * while 17 or any negative id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns a single-element list holding the base adapters mapper from the androidx data binding
   * library; the capacity of 1 matches that one entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping this table in a nested class means its static block runs only when sKeys is first
   * used, which follows the JVM's rule for initializing classes. Each number here must equal the
   * BR constant with the same name.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 17 covers the ids 0 through 16.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "amount");
      sKeys.put(2, "drugName");
      sKeys.put(3, "endDuration");
      sKeys.put(4, "id");
      sKeys.put(5, "isUse");
      sKeys.put(6, "item");
      sKeys.put(7, "loginViewModel");
      sKeys.put(8, "msg1");
      sKeys.put(9, "msg2");
      sKeys.put(10, "que");
      sKeys.put(11, "remarks");
      sKeys.put(12, "startDuration");
      sKeys.put(13, "status");
      sKeys.put(14, "type");
      sKeys.put(15, "unit");
      sKeys.put(16, "viewModel");
    }
  }

  /**
   * Holds the inverse of getDataBinder's tag checks. Each key must equal the string that
   * getDataBinder expects for the same layout, or getLayoutId and getDataBinder will disagree
   * about which tag belongs to which layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity of 25, one slot per layout and tag pair.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Each key is a layout's tag in the "layout/<name>_0" form, and each value is the R.layout
      // id that INTERNAL_LAYOUT_ID_LOOKUP uses as its key.
      sKeys.put("layout/activity_condition_0", com.example.administrator.jingwei.R.layout.activity_condition);
      sKeys.put("layout/activity_condition_add_0", com.example.administrator.jingwei.R.layout.activity_condition_add);
      sKeys.put("layout/activity_condition_detail_0", com.example.administrator.jingwei.R.layout.activity_condition_detail);
      sKeys.put("layout/activity_information_0", com.example.administrator.jingwei.R.layout.activity_information);
      sKeys.put("layout/activity_login_0", com.example.administrator.jingwei.R.layout.activity_login);
      sKeys.put("layout/activity_medicine_add_0", com.example.administrator.jingwei.R.layout.activity_medicine_add);
      sKeys.put("layout/activity_medicine_detail_0", com.example.administrator.jingwei.R.layout.activity_medicine_detail);
      sKeys.put("layout/activity_medicine_list_0", com.example.administrator.jingwei.R.layout.activity_medicine_list);
      sKeys.put("layout/activity_message_0", com.example.administrator.jingwei.R.layout.activity_message);
      sKeys.put("layout/activity_mission_0", com.example.administrator.jingwei.R.layout.activity_mission);
      sKeys.put("layout/activity_mission_detail_0", com.example.administrator.jingwei.R.layout.activity_mission_detail);
      sKeys.put("layout/activity_my_collection_0", com.example.administrator.jingwei.R.layout.activity_my_collection);
      sKeys.put("layout/activity_my_family_0", com.example.administrator.jingwei.R.layout.activity_my_family);
      sKeys.put("layout/activity_que2_0", com.example.administrator.jingwei.R.layout.activity_que2);
      sKeys.put("layout/activity_que5_0", com.example.administrator.jingwei.R.layout.activity_que5);
      sKeys.put("layout/activity_report2_0", com.example.administrator.jingwei.R.layout.activity_report2);
      sKeys.put("layout/activity_reset_0", com.example.administrator.jingwei.R.layout.activity_reset);
      sKeys.put("layout/activity_search_0", com.example.administrator.jingwei.R.layout.activity_search);
      sKeys.put("layout/activity_test_js_0", com.example.administrator.jingwei.R.layout.activity_test_js);
      sKeys.put("layout/activity_testing_0", com.example.administrator.jingwei.R.layout.activity_testing);
      sKeys.put("layout/activity_testing_self_0", com.example.administrator.jingwei.R.layout.activity_testing_self);
      sKeys.put("layout/empty_0", com.example.administrator.jingwei.R.layout.empty);
      sKeys.put("layout/fragment_coll_0", com.example.administrator.jingwei.R.layout.fragment_coll);
      sKeys.put("layout/fragment_mission_0", com.example.administrator.jingwei.R.layout.fragment_mission);
      sKeys.put("layout/title_layout_0", com.example.administrator.jingwei.R.layout.title_layout);
    }
  }
}
