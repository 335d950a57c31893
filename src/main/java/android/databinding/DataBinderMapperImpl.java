/*
 * Registers the app module's own binding mapper with the merged mapper, which looks layouts up
 * through it.
 */
package android.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new pl.valritix.fishapp.DataBinderMapperImpl());
  }
}
