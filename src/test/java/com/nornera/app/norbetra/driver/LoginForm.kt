package com.nornera.app.norbetra.driver

import android.os.Looper
import android.view.View
import com.nornera.app.norbetra.driver.login.LoginActivity
import com.norbetra.android.base.views.Input
import com.norbetra.android.drv.login.R
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

fun AppRun.view(id: Int): View? = activity?.findViewById(id)

fun AppRun.openLoginForm() {
    assertTrue(runUntil(20_000) { activity is LoginActivity && view(R.id.login_btn) != null })
    view(R.id.login_btn)!!.performClick()
    assertTrue(runUntil(5_000) { view(R.id.editEmailInput) != null })
}

fun AppRun.submit(email: String, password: String) {
    (view(R.id.editEmailInput) as Input).value = email
    (view(R.id.editPasswordInput) as Input).value = password
    view(R.id.confirmButton)!!.performClick()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a person's pace: the button takes one tap at a time
}
