/*
 * Glide bitmap transformation that turns an image into a half-size, blurred copy with a white wash
 * over it. transform takes a half-size ARGB_8888 bitmap from the pool. drawBlurredOverlay draws
 * the source into it at half scale and lays translucent white over it. blur then runs a
 * RenderScript intrinsic blur that writes back into that same bitmap. All three entry points throw
 * UnsupportedOperationException on Android 12 (API 31) and above, so callers must avoid this
 * transformation there.
 */
package app.constants

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RSRuntimeException
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest
import unnamed.StringPoolEta

class BlurTransformation(activity: Activity) : BitmapTransformation() {
    val context: Context = activity

    private fun blur(c: Context, bMap: Bitmap): Bitmap {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            throw UnsupportedOperationException("BlurTransformation not supported on Android 12 or higher")
        }
        var rsc: RenderScript? = null
        var input: Allocation? = null
        var output: Allocation? = null
        var script: ScriptIntrinsicBlur? = null

        try {
            rsc = RenderScript.create(c)
            // The message handler is installed right after creation, before any allocation or
            // script work.
            rsc.setMessageHandler(RenderScript.RSMessageHandler())
            input = Allocation.createFromBitmap(
                rsc,
                bMap,
                Allocation.MipmapControl.MIPMAP_NONE,
                Allocation.USAGE_SCRIPT
            )
            output = Allocation.createTyped(rsc, input.type)
            script = ScriptIntrinsicBlur.create(rsc, Element.U8_4(rsc))
            script.setInput(input)
            // Blur radius 20 pixels, applied to the half-size bitmap, so the blur looks about
            // twice as wide at the original scale.
            script.setRadius(20f)
            script.forEach(output)
            // The result is copied into bMap itself, so the caller's bitmap is changed in place
            // and returned.
            output.copyTo(bMap)
        } finally {
            // Runs on success and on failure, so every native resource that was created gets
            // destroyed even when a step throws.
            rsc?.destroy()
            input?.destroy()
            output?.destroy()
            script?.destroy()
        }
        return bMap
    }

    /**
     * Synchronized on this instance, so concurrent Glide decodes draw and blur one at a time.
     */
    @Synchronized
    fun drawBlurredOverlay(
        context: Context,
        original: Bitmap?,
        bitmap: Bitmap,
        overlayColor: Int
    ): Bitmap {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            throw UnsupportedOperationException("BlurTransformation not supported on Android 12 or higher")
        }
        // With no source there is nothing to draw, and the target bitmap comes back untouched and
        // unblurred.
        if (original == null) {
            return bitmap
        }
        Canvas(bitmap).apply {
            // Halving the canvas lets a full-size source fill the half-size target; for example, a
            // 1000x800 source covers a 500x400 bitmap.
            scale(0.5f, 0.5f)
            drawBitmap(original, 0f, 0f, Paint().apply { flags = Paint.FILTER_BITMAP_FLAG })
            // Color.argb(90, 255, 255, 255) is white at alpha 90 of 255, roughly 35 percent, which
            // lightens the drawn image.
            drawColor(overlayColor)
        }

        return try {
            blur(context, bitmap)
        } catch (e: RSRuntimeException) {
            e.printStackTrace()
            bitmap
        }
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            throw UnsupportedOperationException("BlurTransformation not supported on Android 12 or higher")
        }
        // half-size bitmap from the pool that receives the blurred copy
        val widthCoeff =
            (toTransform.width * 0.5f).toInt()
        val heightCoeff =
            (toTransform.height * 0.5f).toInt()
        // Integer truncation means odd sizes round down; a 101x51 source gives a 50x25 target.
        val offscreenBitmap = pool.get(widthCoeff, heightCoeff, Bitmap.Config.ARGB_8888)
        val blurredBitmap = drawBlurredOverlay(
            context = context,
            original = toTransform,
            bitmap = offscreenBitmap,
            overlayColor = Color.argb(90, 255, 255, 255)
        )
        return BitmapResource.obtain(blurredBitmap, pool)?.get()
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key bytes are a constant, so every instance shares one disk cache key whatever its
        // context.
        messageDigest.update(StringPoolEta.decodeLabel(4451).toByteArray())
    }
}
