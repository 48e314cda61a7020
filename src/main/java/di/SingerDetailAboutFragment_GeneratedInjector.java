package di;

import com.solsazo.sybezo.ui.singer.SingerDetailAboutFragment;

public interface SingerDetailAboutFragment_GeneratedInjector {
    void injectSingerDetailAboutFragment(SingerDetailAboutFragment singerDetailAboutFragment);
}
