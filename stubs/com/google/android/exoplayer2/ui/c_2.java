// Stand-in for ExoPlayer UI's player control view under the shortened name the copied code uses
// (exoplayer-ui is not in this build): its hide step.
package com.google.android.exoplayer2.ui;

public abstract class c_2 {
    public abstract void m();
}
