package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: it merges in the app's own layout mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Registers the app's own mapper, so DataBindingUtil can resolve the app's six layouts.
    addMapper(new com.pelbevik.android.hisnulmuslim.DataBinderMapperImpl());
  }
}
