package di;

import com.solsazo.sybezo.ui.search.SearchByYtbFragment;

public interface SearchByYtbFragment_GeneratedInjector {
    void injectSearchByYtbFragment(SearchByYtbFragment searchByYtbFragment);
}
