package com.netflix.mediaclient.ui.common

import android.app.Activity
import android.content.Context
import android.view.View
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetflixPopupWindowTest {
    @Test
    fun popupShownAgainAfterDismissIsDismissedWhenItsActivityIsDestroyed() {
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val popup = object : NetflixPopupWindow(controller.get()) {
            override fun updateContentView(context: Context) {
                contentView = View(context)
            }
        }
        popup.show(controller.get())
        popup.dismiss()
        popup.show(controller.get())
        assertTrue(popup.isShowing)

        controller.pause().stop().destroy()
        assertFalse(popup.isShowing)
    }
}
