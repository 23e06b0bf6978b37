package com.norbetra.android.drv.debt
