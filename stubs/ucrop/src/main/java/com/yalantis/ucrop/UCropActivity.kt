/*
 * A small replacement for the uCrop fork that PictureSelector v3 uses (com.yalantis.ucrop), which
 * no registry serves. Written from this app's callers: the crop screen that UCrop.start opens. It
 * shows the picture (turned upright by its EXIF orientation) under a crop frame of the asked aspect
 * ratio, which the user may drag and, in free style, resize by its corners; "完成" writes the framed
 * part as a JPEG to the output URI through BitmapCropTask and returns the result extras. Views are
 * built in code.
 */
package com.yalantis.ucrop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import android.widget.TextView
import androidx.exifinterface.media.ExifInterface
import com.yalantis.ucrop.callback.BitmapCropCallback
import com.yalantis.ucrop.model.CropParameters
import com.yalantis.ucrop.model.ImageState
import com.yalantis.ucrop.task.BitmapCropTask
import java.io.IOException
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

@Suppress("DEPRECATION")
class UCropActivity : Activity() {
    private var task: BitmapCropTask? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bitmap = try {
            load(intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI)!!)
        } catch (e: Exception) {
            return fail(e)
        }
        val cropView = CropView(this, bitmap, intent.extras!!)
        val padding = (12 * resources.displayMetrics.density).toInt()
        val bar = LinearLayout(this)
        bar.addView(barText("取消", padding) {
            setResult(RESULT_CANCELED)
            finish()
        })
        bar.addView(View(this), LinearLayout.LayoutParams(0, 0, 1f))
        bar.addView(barText("完成", padding) { crop(bitmap, cropView) })
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.BLACK)
        root.addView(bar)
        root.addView(cropView, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
        setContentView(root)
    }

    private fun barText(text: String, padding: Int, onClick: () -> Unit) = TextView(this).apply {
        this.text = text
        textSize = 16f
        setTextColor(Color.WHITE)
        setPadding(padding, padding, padding, padding)
        setOnClickListener { onClick() }
    }

    private fun load(uri: Uri): Bitmap {
        // Large pictures are read at a power-of-two fraction of their size.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        while (max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        val bitmap = contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, options) }
            ?: throw IOException("cannot read an image from $uri")
        val degrees = contentResolver.openInputStream(uri)!!.use { ExifInterface(it).rotationDegrees }
        if (degrees == 0) return bitmap
        val turn = Matrix().apply { postRotate(degrees.toFloat()) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, turn, true)
    }

    private fun crop(bitmap: Bitmap, cropView: CropView) {
        if (task != null) return
        val output: Uri = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI)!!
        val quality = intent.getIntExtra(UCrop.EXTRA_COMPRESSION_QUALITY, 90)
        // The result is always a JPEG with no size limit, since 0 by 0 turns off downscaling in
        // BitmapCropTask, and only the quality comes from the extras; uCrop also takes the
        // compression format and the largest result size from its options.
        val parameters = CropParameters(
            0, 0, Bitmap.CompressFormat.JPEG, quality, null,
            if (output.scheme == "file") output.path else null, null
        )
        parameters.setContentImageOutputUri(output)
        task = BitmapCropTask(this, bitmap, cropView.imageState(), parameters, object : BitmapCropCallback {
            override fun onBitmapCropped(resultUri: Uri, offsetX: Int, offsetY: Int, imageWidth: Int, imageHeight: Int) {
                setResult(RESULT_OK, Intent()
                    .putExtra(UCrop.EXTRA_OUTPUT_URI, resultUri)
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, imageWidth)
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, imageHeight)
                    .putExtra(UCrop.EXTRA_OUTPUT_OFFSET_X, offsetX)
                    .putExtra(UCrop.EXTRA_OUTPUT_OFFSET_Y, offsetY)
                    .putExtra(UCrop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, imageWidth / imageHeight.toFloat()))
                finish()
            }

            override fun onCropFailure(t: Throwable) = fail(t)
        })
        task!!.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    private fun fail(t: Throwable) {
        setResult(UCrop.RESULT_ERROR, Intent().putExtra(UCrop.EXTRA_ERROR, t))
        finish()
    }

    override fun onDestroy() {
        task?.cancel(true)
        super.onDestroy()
    }

    private companion object {
        const val MAX_SIDE = 4096
    }
}

/** The picture fitted into the view, with the crop frame over it and the rest dimmed. */
internal class CropView(context: Context, private val bitmap: Bitmap, options: Bundle) : View(context) {
    private val showFrame = options.getBoolean(UCrop.EXTRA_SHOW_CROP_FRAME, true)
    private val showGrid = options.getBoolean(UCrop.EXTRA_SHOW_CROP_GRID, true)
    private val dragFrame = options.getBoolean(UCrop.EXTRA_DRAG_FRAME, true)
    private val freeStyle = options.getBoolean(UCrop.EXTRA_FREE_STYLE_CROP, false)
    private val aspectRatio = options.getFloat(UCrop.EXTRA_ASPECT_RATIO, 0f)
    private val imageRect = RectF()
    private val frame = RectF()
    private val density = resources.displayMetrics.density
    private val dim = Paint().apply { color = 0x99000000.toInt() }
    private val line = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2 * density
    }

    /** What a touch moves: a corner (0 left top, 1 right top, 2 left bottom, 3 right bottom) or the frame. */
    private var dragging = NONE
    private var lastX = 0f
    private var lastY = 0f

    /**
     * The angle is always 0 and the scale is only how the picture was fitted to the view, since
     * this crop screen cannot turn or zoom the picture, unlike uCrop's, where the user can rotate
     * and scale it.
     */
    fun imageState() = ImageState(
        RectF(frame), RectF(imageRect), imageRect.width() / bitmap.width, 0f
    )

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val scale = min(w / bitmap.width.toFloat(), h / bitmap.height.toFloat())
        val left = (w - bitmap.width * scale) / 2
        val top = (h - bitmap.height * scale) / 2
        imageRect.set(left, top, left + bitmap.width * scale, top + bitmap.height * scale)
        // The largest frame of the asked ratio (the picture's own when none) that fits, centred.
        val ratio = if (aspectRatio > 0) aspectRatio else imageRect.width() / imageRect.height()
        val frameWidth = min(imageRect.width(), imageRect.height() * ratio)
        val frameHeight = frameWidth / ratio
        frame.set(
            imageRect.centerX() - frameWidth / 2, imageRect.centerY() - frameHeight / 2,
            imageRect.centerX() + frameWidth / 2, imageRect.centerY() + frameHeight / 2
        )
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawBitmap(bitmap, null, imageRect, null)
        canvas.drawRect(0f, 0f, width.toFloat(), frame.top, dim)
        canvas.drawRect(0f, frame.bottom, width.toFloat(), height.toFloat(), dim)
        canvas.drawRect(0f, frame.top, frame.left, frame.bottom, dim)
        canvas.drawRect(frame.right, frame.top, width.toFloat(), frame.bottom, dim)
        if (showFrame) canvas.drawRect(frame, line)
        if (showGrid) {
            for (i in 1..2) {
                val x = frame.left + frame.width() * i / 3
                val y = frame.top + frame.height() * i / 3
                canvas.drawLine(x, frame.top, x, frame.bottom, line)
                canvas.drawLine(frame.left, y, frame.right, y, line)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                dragging = touched(x, y)
                lastX = x
                lastY = y
                return dragging != NONE
            }
            MotionEvent.ACTION_MOVE -> {
                if (dragging == MOVE) {
                    // The frame stays on the picture.
                    frame.offset(
                        clamp(x - lastX, imageRect.left - frame.left, imageRect.right - frame.right),
                        clamp(y - lastY, imageRect.top - frame.top, imageRect.bottom - frame.bottom)
                    )
                } else if (dragging != NONE) {
                    val least = 48 * density
                    if (dragging % 2 == 0) frame.left = clamp(x, imageRect.left, frame.right - least)
                    else frame.right = clamp(x, frame.left + least, imageRect.right)
                    if (dragging < 2) frame.top = clamp(y, imageRect.top, frame.bottom - least)
                    else frame.bottom = clamp(y, frame.top + least, imageRect.bottom)
                }
                lastX = x
                lastY = y
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = NONE
        }
        return true
    }

    private fun touched(x: Float, y: Float): Int {
        val reach = 24 * density
        if (freeStyle) {
            val corners = listOf(
                frame.left to frame.top, frame.right to frame.top,
                frame.left to frame.bottom, frame.right to frame.bottom
            )
            val corner = corners.indexOfFirst { (cx, cy) -> abs(x - cx) < reach && abs(y - cy) < reach }
            if (corner >= 0) return corner
        }
        return if (dragFrame && frame.contains(x, y)) MOVE else NONE
    }

    private fun clamp(value: Float, least: Float, most: Float) = max(least, min(most, value))

    private companion object {
        const val NONE = -1
        const val MOVE = 4
    }
}
