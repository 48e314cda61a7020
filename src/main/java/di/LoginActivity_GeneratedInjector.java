/*
 * Lets a component inject a LoginActivity; AppComponent passes it the shared CountdownController.
 */
package di;

import com.solsazo.sybezo.ui.login.LoginActivity;

public interface LoginActivity_GeneratedInjector {
    void injectLoginActivity(LoginActivity loginActivity);
}
