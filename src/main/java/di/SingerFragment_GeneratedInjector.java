package di;

import com.solsazo.sybezo.ui.singer.SingerFragment;

public interface SingerFragment_GeneratedInjector {
    void injectSingerFragment(SingerFragment fragment);
}
