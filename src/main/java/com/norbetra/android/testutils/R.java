package com.norbetra.android.testutils;

public final class R {
    private R() {
    }
}
