package di;

import com.solsazo.sybezo.ui.singer.SingerSearchFragment;

public interface SingerSearchFragment_GeneratedInjector {
    void injectSingerSearchFragment(SingerSearchFragment fragment);
}
