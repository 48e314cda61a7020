/*
 * Finds or creates one SupportRequestManagerFragment per androidx fragment manager, keyed by a
 * tag. A new fragment is remembered in a map, and a message is posted to the main-thread handler.
 * When handleMessage receives that message, the map entry is removed, leaving later lookups to the
 * manager's tag search.
 */
package immersion;

import android.app.FragmentManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.fragment.app.BackStackRecord;

import com.gyf.immersionbar.SupportRequestManagerFragment;

import java.util.HashMap;
import java.util.Map;

public class RequestManagerRetriever implements Handler.Callback {

    public String fragmentTag = ImmersionHelper.class.getName();

    public final Map<FragmentManager, ImmersionFragment> fragmentMap = new HashMap();

    public final Map<androidx.fragment.app.FragmentManager, SupportRequestManagerFragment> supportFragmentMap = new HashMap();

    public Handler handler = new Handler(Looper.getMainLooper(), this);

    public static class Holder {
        /**
         * Created once, on first access to Holder; the constructor ignores its argument.
         */
        public static final RequestManagerRetriever INSTANCE = new RequestManagerRetriever((RetrieverConstructorTag) null);
    }

    public RequestManagerRetriever(RetrieverConstructorTag constructorTag) {
    }

    public final SupportRequestManagerFragment findOrAddFragment(androidx.fragment.app.FragmentManager fragmentManager, String str) {
        // A fragment already found under the tag is returned as is, with no change to the map.
        SupportRequestManagerFragment supportRequestManagerFragment = (SupportRequestManagerFragment) fragmentManager.findFragmentByTag(str);
        if (supportRequestManagerFragment != null) {
            return supportRequestManagerFragment;
        }
        // Until the posted message removes it, the map returns the same fragment to repeat calls,
        // so they do not add a second one.
        SupportRequestManagerFragment supportRequestManagerFragment2 = supportFragmentMap.get(fragmentManager);
        if (supportRequestManagerFragment2 == null) {
            SupportRequestManagerFragment supportRequestManagerFragment3 = new SupportRequestManagerFragment();
            supportFragmentMap.put(fragmentManager, supportRequestManagerFragment3);
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            transaction.doAddOp(0, supportRequestManagerFragment3, str, 1);
            transaction.m();
            // Message 2 carries the manager, so the matching map entry is dropped later on the
            // main thread.
            handler.obtainMessage(2, fragmentManager).sendToTarget();
            return supportRequestManagerFragment3;
        }
        return supportRequestManagerFragment2;
    }

    @Override
    public boolean handleMessage(Message message) {
        int i = message.what;
        if (i == 1) {
            fragmentMap.remove((FragmentManager) message.obj);
            return true;
        } else if (i != 2) {
            return false;
        } else {
            supportFragmentMap.remove((androidx.fragment.app.FragmentManager) message.obj);
            return true;
        }
    }
}
