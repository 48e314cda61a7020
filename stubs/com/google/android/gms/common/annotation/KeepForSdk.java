// Stand-in for Play services' KeepForSdk annotation (a marker only).
package com.google.android.gms.common.annotation;

public @interface KeepForSdk {
}
