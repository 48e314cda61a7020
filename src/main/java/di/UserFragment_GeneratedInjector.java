package di;

import com.solsazo.sybezo.ui.user.UserFragment;

public interface UserFragment_GeneratedInjector {
    void injectUserFragment(UserFragment userFragment);
}
