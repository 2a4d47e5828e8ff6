/*
 * Top-level data-binding mapper that answers every lookup from the one mapper it registers at
 * construction, the app's own.
 */
package androidx.databinding;

/**
 * The application's mapper that DataBindingUtil loads by this name: it merges the mapper of the
 * app's own layouts (com.cymero.my.DataBinderMapperImpl), which brings in the libraries' mappers
 * through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.cymero.my.DataBinderMapperImpl());
  }
}
