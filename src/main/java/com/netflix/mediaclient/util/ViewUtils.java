/*
 * View helpers: scaling and tinting a drawable to a requested height, and enlarging the tappable
 * area of a text field by installing a TouchDelegate on its layout or parent. Log strings are
 * decoded at class load.
 */
package com.netflix.mediaclient.util;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.TouchDelegate;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.netflix.mediaclient.Log;

public abstract class ViewUtils {

    static String logTag;
    static String missingParentMessage;

    public static Drawable tintDrawable(Drawable drawable, ColorStateList tint, int desiredH) {
        if (drawable == null) {
            return null;
        }
        // mutate gives the drawable its own state, so tint and bounds set here do not change other
        // drawables loaded from the same resource.
        Drawable mutated = DrawableCompat.wrap(drawable.mutate());
        // Width keeps the intrinsic aspect ratio. For example, a 48x24 drawable with a desired
        // height of 20 gets a width of 40.
        int desiredW = (int) (desiredH * ((float) mutated.getIntrinsicWidth() / mutated.getIntrinsicHeight()));
        // A height of 0 or less leaves the existing bounds unchanged.
        if (desiredH > 0) {
            mutated.setBounds(0, 0, desiredW, desiredH);
        }
        if (tint != null) {
            DrawableCompat.setTintList(mutated, tint);
        }
        return mutated;
    }

    /**
     * The delegate goes on inputLayout when one is given, otherwise on the edit text's direct
     * parent; without either, the call only logs an error.
     */
    public static void expandTouchTarget(TextInputLayout inputLayout, int minSize, TextInputEditText editText) {
        View parent = inputLayout;
        View textLayout = editText;
        if (parent == null) {
            parent = (View) editText.getParent();
            if (parent == null) {
                Log.errorMessage(logTag, missingParentMessage);
                return;
            }
        }
        View parentInput = parent;
        // Posted so that it runs after layout, when the hit rect holds real sizes instead of
        // zeros.
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect rect = new Rect();
                textLayout.getHitRect(rect);
                // Each dimension below minSize grows by half the shortfall on each side. For
                // example, a height of 30 with minSize 48 moves top up by 9 and bottom down by 9.
                // An odd shortfall loses one pixel to integer division, and dimensions already at
                // least minSize stay as they are.
                int heightOffset = minSize - rect.height();
                int widthOffset = minSize - rect.width();
                if (heightOffset > 0) {
                    rect.top -= heightOffset / 2;
                    rect.bottom += heightOffset / 2;
                }
                if (widthOffset > 0) {
                    rect.left -= widthOffset / 2;
                    rect.right += widthOffset / 2;
                }
                parentInput.setTouchDelegate(new TouchDelegate(rect, textLayout));
            }
        });
    }

    public static void initStrings(boolean logTagSpecified) {
        if (logTagSpecified) {
            initStrings(false);
        }
        logTag = RegistrationFilterKeys.decode("");
        missingParentMessage = RegistrationFilterKeys.decode("");
    }

    static {
        initStrings(false);
    }
}
