package androidx.databinding;

/**
 * Written by the data-binding compiler in an Android build: DataBindingUtil loads this class by
 * name and asks it for the app's bindings.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.example.administrator.jingwei.DataBinderMapperImpl());
  }
}
