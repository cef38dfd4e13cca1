// Stand-in for the class a real data-binding build generates as androidx.databinding.DataBinderMapperImpl:
// the app's mapper merged with the mappers it depends on. DataBindingUtil loads it by name.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new kr.co.melnovia.DataBinderMapperImpl());
    }
}
