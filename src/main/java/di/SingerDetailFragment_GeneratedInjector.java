package di;

import com.solsazo.sybezo.ui.singer.SingerDetailFragment;

public interface SingerDetailFragment_GeneratedInjector {
    void injectSingerDetailFragment(SingerDetailFragment singerDetailFragment);
}
