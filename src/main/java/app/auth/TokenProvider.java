/*
 * Declares a token contract: register listeners, read a token synchronously, or get an id as an
 * asynchronous Task.
 */
package app.auth;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.tasks.Task;

@KeepForSdk
public interface TokenProvider {

    @KeepForSdk
    void addTokenListener(TokenListener listener);

    @KeepForSdk
    String getToken();

    @KeepForSdk
    Task<String> getIdTask();

    @KeepForSdk
    interface TokenListener {
    }
}
