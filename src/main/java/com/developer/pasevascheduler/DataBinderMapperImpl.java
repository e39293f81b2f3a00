/*
 * Maps layout resource ids and layout tags to data binding classes. activity_reports is the only
 * layout it knows, and it creates ActivityReportsBindingImpl for that layout. Unknown layouts
 * yield null or 0. collectDependencies returns the binding library's base adapter mapper so
 * lookups can continue there.
 */
package com.developer.pasevascheduler;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.developer.pasevascheduler.databinding.ActivityReportsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must be positive, because SparseIntArray.get returns 0 for an unregistered layout.
   */
  private static final int LAYOUT_ACTIVITYREPORTS = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.developer.pasevascheduler.R.layout.activity_reports, LAYOUT_ACTIVITYREPORTS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layoutId gives 0 here and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYREPORTS: {
          // The tag must match this exact string; any other tag throws instead of binding.
          if ("layout/activity_reports_0".equals(tag)) {
            return new ActivityReportsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reports is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout is registered for the multi-root form, so after the tag check this method
      // returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverses the tag check above: the exact tag gives the layout id, and any other string gives
    // 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 gives "_all" and 1 gives "reportVM"; any other id yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the base adapter mapper so bindings registered there are searched as well.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "reportVM");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_reports_0", com.developer.pasevascheduler.R.layout.activity_reports);
    }
  }
}
