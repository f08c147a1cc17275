/*
 * Maps each emitted LoginName to its name string, for use as an RxJava map function.
 */
package login;

import com.belsanix.lib_persistence.LoginName;

import io.reactivex.functions.Function;

public class LoginNameMapper implements Function {
    public LoginNameMapper(LoginManager loginManager) {
    }

    @Override
    public Object apply(Object object) throws Exception {
        return ((LoginName) object).getName();
    }
}
