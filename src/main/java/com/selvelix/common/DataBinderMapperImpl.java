/*
 * Resolves bindings for one layout, view_stub_empty_error. getDataBinder maps the resource id
 * through INTERNAL_LAYOUT_ID_LOOKUP to a local case number, checks the root view's tag and builds
 * ViewStubEmptyErrorBindingImpl, while getLayoutId maps a tag back to the resource id. Layouts
 * this mapper does not know are left to the mappers returned by collectDependencies.
 */
package com.selvelix.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvelix.common.databinding.ViewStubEmptyErrorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_VIEWSTUBEMPTYERROR = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stub_empty_error, LAYOUT_VIEWSTUBEMPTYERROR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, so 0 means "not this module's layout"; that
    // is why local case numbers start at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWSTUBEMPTYERROR: {
          // Only the exact tag string also registered in InnerLayoutIdLookup is accepted, and any
          // other tag on this layout throws instead of returning null.
          if ("layout/view_stub_empty_error_0".equals(tag)) {
            return new ViewStubEmptyErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_stub_empty_error is invalid. Received: " + tag);
        }
      }
    }
    // A null result tells the caller that this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For multi-view roots, the method returns null in every case after running the same tag
    // check.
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

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag yields 0, the same "not found" value that the SparseIntArray lookups use.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so every BR id other than _all converts to null here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/view_stub_empty_error_0", com.selvelix.common.R.layout.view_stub_empty_error);
    }
  }
}
