/*
 * Stand-in for androidx.databinding:databinding-runtime (not served by any registry): the
 * app-level mapper that the data-binding compiler would generate in the app (there is no
 * data-binding compiler in this build). It merges the app's generated mapper, which brings in the
 * adapters library's mapper through collectDependencies. DataBindingUtil uses it.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.developer.pasevascheduler.DataBinderMapperImpl());
    }
}
