/*
 * Adapts a zzee object to the zzhw interface by forwarding every override to the wrapped delegate.
 * Arguments pass through unchanged and results come back as the delegate returns them. The only
 * state is the delegate, and no call order is imposed here. Method names on the two sides do not
 * match, so each override must keep pointing at its own delegate method.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzee;
import com.google.android.gms.measurement.internal.zzgs;
import com.google.android.gms.measurement.internal.zzgt;
import com.google.android.gms.measurement.internal.zzhw;

import java.util.List;
import java.util.Map;

public final class MeasurementServiceAdapter implements zzhw {
    /**
     * Set once in the constructor and read by every override, so a null delegate only fails, with
     * a NullPointerException, at the first call.
     */
    public final zzee delegate;

    public MeasurementServiceAdapter(zzee delegate) {
        this.delegate = delegate;
    }

    @Override
    public int zza(String s) {
        return delegate.zza(s);
    }

    @Override
    public long zzb() {
        return delegate.zzb();
    }

    @Override
    public Object zzg(int index) {
        // Forwards to delegate.zzh, not zzg, because the names on the two sides are offset.
        return delegate.zzh(index);
    }

    @Override
    public String zzh() {
        // The four String getters zzh, zzi, zzj and zzk map in order to zzl, zzm, zzn and zzo.
        return delegate.zzl();
    }

    @Override
    public String zzi() {
        return delegate.zzm();
    }

    @Override
    public String zzj() {
        return delegate.zzn();
    }

    @Override
    public String zzk() {
        return delegate.zzo();
    }

    @Override
    public List<Bundle> zzm(String origin, String name) {
        return delegate.zzp(origin, name);
    }

    @Override
    public Map<String, Object> zzo(String origin, String name, boolean includeInternal) {
        // Returns the delegate's map object itself, with no copy made here.
        return delegate.zzq(origin, name, includeInternal);
    }

    @Override
    public void zzp(String s) {
        delegate.zzu(s);
    }

    @Override
    public void zzq(String origin, String name, Bundle params) {
        delegate.zzv(origin, name, params);
    }

    @Override
    public void zzr(String s) {
        delegate.zzw(s);
    }

    @Override
    public void zzs(String s, String s1, Bundle bundle) {
        delegate.zzy(s, s1, bundle);
    }

    @Override
    public void zzt(String origin, String name, Bundle bundle, long timestamp) {
        delegate.zzz(origin, name, bundle, timestamp);
    }

    @Override
    public void zzu(zzgt listener) {
        delegate.zzB(listener);
    }

    @Override
    public void zzv(Bundle params) {
        delegate.zzD(params);
    }

    @Override
    public void zzw(zzgs interceptor) {
        delegate.zzJ(interceptor);
    }

    @Override
    public void zzx(zzgt listener) {
        // zzu and zzx both take a zzgt but route to different methods, zzB and zzO, so they must
        // not be swapped.
        delegate.zzO(listener);
    }
}
