/*
 * On construction, adds the data-binding mapper named by a package to the merged lookup.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.solsazo.sybezo");
    }
}
