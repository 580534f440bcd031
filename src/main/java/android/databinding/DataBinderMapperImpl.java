package android.databinding;

/**
 * What the data binding compiler generates for this app: the mapper DataBindingUtil uses. It
 * merges the app's mapper, which brings in the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    addMapper(new com.nortazo.happybuilding.DataBinderMapperImpl());
  }
}
