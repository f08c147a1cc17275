/*
 * Puts the six feature mappers into one merged mapper, so a single lookup serves every module's
 * layouts and binding ids.
 */
package androidx.databinding;

/**
 * Stands in for the mapper that the data binding compiler generates and that DataBindingUtil
 * instantiates by this name. It merges the app's hand-written mappers; MergedDataBinderMapper
 * adds each mapper class once and pulls in the dependencies each one lists (baseAdapters among
 * them), so a mapper reached twice is skipped.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, so only code in androidx.databinding can construct it.
     */
    DataBinderMapperImpl() {
        addMapper(new app.databinding.DataBinderMapper());
        addMapper(new app.binding.AppDataBinderMapper());
        addMapper(new login.LoginDataBinderMapper());
        addMapper(new app.camera.CameraDataBinderMapper());
        addMapper(new app.enterprise.binding.EnterpriseBinderMapper());
        addMapper(new app.module.people.databinding.PeopleDataBinderMapper());
    }
}
