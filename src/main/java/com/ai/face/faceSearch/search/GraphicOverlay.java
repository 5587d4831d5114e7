/*
 * A custom view that draws a green box and a red name-and-score label over each face result on top
 * of a camera preview. setCameraInfo stores the preview size and the mirror flag, then posts
 * updateTransformation, which also runs on layout changes. updateTransformation derives one scale
 * and the centering offsets that fit the preview into the view, and swaps the preview's width and
 * height when the view is taller than it is wide. drawRect or clearRect replaces the result list
 * and schedules a redraw, and onDraw maps each rectangle through mirror, scale and offset before
 * painting it.
 */
package com.ai.face.faceSearch.search;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.ai.face.faceSearch.utils.FaceSearchResult;

import java.util.ArrayList;
import java.util.List;

public class GraphicOverlay extends View {
    public int previewWidth;
    public int previewHeight;
    public final Paint boxPaint = new Paint();
    public final Paint textPaint = new Paint();
    /**
     * drawRect replaces this whole list, so the caller's list is the one that clearRect later
     * empties; clearRect and onDraw both tolerate null.
     */
    public List<FaceSearchResult> results = new ArrayList<>();

    public boolean mirror = true;
    public float scale = 1.0f;
    public float offsetX = 0f, offsetY = 0f;
    public boolean isPortrait = true;

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        boxPaint.setColor(Color.GREEN);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(3.0f);

        textPaint.setColor(Color.RED);
        textPaint.setTextSize(35.0f);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public void clearRect() {
        if (results != null) results.clear();
        postInvalidate();
    }

    public void drawRect(List<FaceSearchResult> results) {
        this.results = results;
        postInvalidate();   // 自动触发 onDraw()
    }

    public final void updateTransformation() {
        // Until both the preview size and the view size are known, this returns early and keeps
        // the old scale and offsets, which also avoids dividing by zero.
        if (previewWidth == 0 || previewHeight == 0 || getWidth() == 0 || getHeight() == 0)
            return;

        int viewW = getWidth();
        int viewH = getHeight();

        isPortrait = (viewH > viewW);

        float drawW, drawH;
        // In portrait the preview's width and height are swapped so the frame is measured as if
        // rotated to match the view.
        if (isPortrait) {
            drawW = previewHeight;
            drawH = previewWidth;
        } else {
            drawW = previewWidth;
            drawH = previewHeight;
        }

        // For example, a 1080x1920 view and a 640x480 preview in portrait give drawW 480 and drawH
        // 640, so scale is min(2.25, 3.0) = 2.25, offsetX is 0 and offsetY is (1920 - 1440) / 2 =
        // 240.
        scale = Math.min(viewW / drawW, viewH / drawH);

        offsetX = (viewW - drawW * scale) / 2f;
        offsetY = (viewH - drawH * scale) / 2f;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (results == null || results.isEmpty()) return;

        for (FaceSearchResult result : results) {
            Rect rect = result.getRect();
            if (rect == null) continue;

            float left, top, right, bottom;

            // 坐标映射：镜像 / 缩放 / overlay 偏移
            left = rect.left;
            // Mirroring flips x across the drawn width, so left and right change sides; with width
            // 480, a left of 100 and a right of 200 become 380 and 280, and the min/max below puts
            // them back in order.
            if (mirror) left = (isPortrait ? previewHeight : previewWidth) - rect.left;
            left = left * scale + offsetX;

            top = rect.top * scale + offsetY;

            right = rect.right;
            if (mirror) right = (isPortrait ? previewHeight : previewWidth) - rect.right;
            right = right * scale + offsetX;

            bottom = rect.bottom * scale + offsetY;

            // 计算最终 RectF（保证 left < right， top < bottom）
            RectF drawRect = new RectF(
                    Math.min(left, right),
                    Math.min(top, bottom),
                    Math.max(left, right),
                    Math.max(top, bottom)
            );

            boxPaint.setColor(Color.GREEN);
            canvas.drawRect(drawRect, boxPaint);

            // The label replaces .jpg in the name with a space and sits 10 px above the box, and
            // it is clamped to x >= 0 and a baseline y >= 50 so it stays visible near the top
            // edge.
            if (!TextUtils.isEmpty(result.getFaceName())) {
                canvas.drawText(
                        result.getFaceName().replace(".jpg", " ") + "," + result.getFaceScore(),
                        Math.max(drawRect.left, 0),
                        Math.max(drawRect.top - 10, 50),
                        textPaint
                );
            }
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Recomputes only when the view's bounds actually changed.
        if (changed) updateTransformation();
    }

    public void setCameraInfo(int previewWidth, int previewHeight, boolean mirror) {
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
        this.mirror = mirror;
        // Posted so it runs later on the view's message queue, after the pending layout, when
        // getWidth and getHeight are more likely to be set.
        post(this::updateTransformation);
    }
}
