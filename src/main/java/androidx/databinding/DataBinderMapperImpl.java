package androidx.databinding;

/**
 * DataBindingUtil does `new androidx.databinding.DataBinderMapperImpl()`; the databinding compiler
 * normally generates this class in the app module. It is not in databinding-runtime.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.solrivia.nx.app.DataBinderMapperImpl());
  }
}
