// Stand-in for snappy-android's SnappyNative (com.jiechic.library.android.snappy), written from the
// project's callers, which only construct it after loading the native library.
package com.jiechic.library.android.snappy;

public class SnappyNative {
    public SnappyNative() {
    }
}
