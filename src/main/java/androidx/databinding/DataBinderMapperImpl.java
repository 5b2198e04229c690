/*
 * Registers the app's own mapper with MergedDataBinderMapper, which then resolves layouts to
 * binding classes.
 */
package androidx.databinding;

/**
 * Written by the data binding compiler for the app: DataBindingUtil finds the app's mapper, and
 * through it the library mappers, here.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.belderen.allchalisasangrah.DataBinderMapperImpl());
    }
}
