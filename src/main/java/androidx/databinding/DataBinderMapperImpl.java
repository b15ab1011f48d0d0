package androidx.databinding;

/** Normally generated into the app by the data binding compiler. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.selvelix.common.DataBinderMapperImpl());
  }
}
