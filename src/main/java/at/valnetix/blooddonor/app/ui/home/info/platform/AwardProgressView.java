/*
 * Draws a grid of award icons, five per row by default, with a small dot between neighbours in a
 * row. The first filledCount of itemCount items use the filled bitmap and the rest use the empty
 * one. The bitmaps and the target size are public fields; rescaleBitmaps scales both bitmaps and
 * takes bitmapWidth and bitmapHeight from the empty one. onMeasure and onDraw then lay out the
 * grid from those fields, the spacings and columns. Logging calls are passed on to AppUtilsKt.
 */
package at.valnetix.blooddonor.app.ui.home.info.platform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.logging.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.logging.api.Logging;
import app.common.result.ui.ViewUtils;

import app.common.AppUtilsKt;

public final class AwardProgressView extends View implements Logging {
    public int bitmapWidth;
    public int bitmapHeight;
    public int columns;
    public int columnSpacing;
    public int rowSpacing;
    public int leftPadding;
    public int itemCount;
    public int filledCount;
    public Bitmap filledBitmap;
    public Bitmap emptyBitmap;
    public boolean scaleEmpty = true;
    public boolean scaleFilled = true;
    /**
     * Target size for both bitmaps: width is the pixel width and size is used as the pixel height.
     * While it is null, rescaleBitmaps leaves the bitmaps unchanged.
     */
    public AwardProgressView.Size2 size;
    public final Paint circlePaint;

    @Override
    public Logger loggerFor(Class<? extends Logging> forClass) {
        return AppUtilsKt.loggerFor(forClass);
    }

    @Override
    public Logger logger() {
        return AppUtilsKt.logger(this);
    }

    @Override
    public void log(String message, Function1<? super Logger, Unit> additionalInformation) {
        AppUtilsKt.log(this, message, additionalInformation);
    }

    /**
     * Renders the drawable at its intrinsic size into a new ARGB_8888 bitmap by setting its bounds
     * to the whole canvas.
     */
    public final Bitmap drawableToBitmap(Context ctx, int drawableId) {
        Drawable drawable = ctx.getResources().getDrawable(drawableId);
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    // Returns null for a mutable bitmap that already has the requested size, otherwise returns a scaled copy.
    public final Bitmap scaleBitmap(Bitmap source, boolean optimize, int width, int height) {
        Bitmap result;
        if (source.isMutable() && optimize && source.getWidth() == width && source.getHeight() == height) {
            source.setWidth(width);
            source.setHeight(height);
            result = null;
        } else {
            // Example: a 100×80 source scaled to 50×40 gives factors 0.5 and 0.5, and the copy is
            // made with filtering on.
            int srcWidth = source.getWidth();
            int srcHeight = source.getHeight();
            float scaleWidth = (float)width / (float)source.getWidth();
            float scaleHeight = (float)height / (float)source.getHeight();
            Matrix matrix = new Matrix();
            matrix.postScale(scaleWidth, scaleHeight);
            result = Bitmap.createBitmap(source, 0, 0, srcWidth, srcHeight, matrix, true);
        }

        return result;
    }

    public final void rescaleBitmaps() {
        Bitmap filled = this.filledBitmap;
        if (filled != null) {
            AwardProgressView.Size2 filledSize = this.size;
            if (filledSize != null) {
                // A null result means the bitmap already has the target size, so the current one
                // is kept.
                Bitmap scaled = this.scaleBitmap(filled, this.scaleFilled, filledSize.width, filledSize.size);
                if (scaled != null) {
                    this.filledBitmap = scaled;
                }
            }
        }

        Bitmap empty = this.emptyBitmap;
        if (empty != null) {
            AwardProgressView.Size2 emptySize = this.size;
            if (emptySize != null) {
                Bitmap scaled = this.scaleBitmap(empty, this.scaleEmpty, emptySize.width, emptySize.size);
                if (scaled != null) {
                    this.emptyBitmap = scaled;
                }
            }

            // Measured from the bitmap after rescaling.
            this.bitmapWidth = this.emptyBitmap.getWidth();
            this.bitmapHeight = this.emptyBitmap.getHeight();
        }

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (ViewUtils.allNotNull(this.filledBitmap, this.emptyBitmap) & this.itemCount >= 1) {
            // iconYOffset is the 1-based item number and i is the 0-based one. Example with 5
            // columns: item 7 has i = 6, so it sits in column 1 and row 1, at x = leftPadding +
            // bitmapWidth + columnSpacing and y = rowSpacing + bitmapHeight.
            for(int iconYOffset = 1; iconYOffset < this.itemCount + 1; ++iconYOffset) {
                int i = iconYOffset - 1;
                int column = i % this.columns;
                int row = i / this.columns;
                int iconXOffset = this.leftPadding + column * (this.bitmapWidth + this.columnSpacing);
                int iconYOffsetx = row * (this.rowSpacing + this.bitmapHeight);
                float circleXOffset = (float)(iconXOffset + this.bitmapHeight + this.columnSpacing / 2);
                float circleYOffset = (float)iconYOffsetx + (float)this.bitmapHeight / 2.0F;
                // Item numbers up to filledCount are drawn filled; with filledCount 3, items 1 to
                // 3 are filled.
                Bitmap bitmap = iconYOffset <= this.filledCount ? this.filledBitmap : this.emptyBitmap;
                if (bitmap != null) {
                    canvas.drawBitmap(bitmap, (float)iconXOffset, (float)iconYOffsetx, (Paint)null);
                }

                int densityDpi = this.getContext().getResources().getDisplayMetrics().densityDpi;
                // The dot radius is 6 px at 440 dpi and above, else scaled down with integer
                // division, e.g. 320 * 6 / 440 = 4.
                float strokeWidth = densityDpi >= 440 ? 6.0F : (float)(densityDpi * 6 / 440);
                // No separator dot after the last item of a row or of the list.
                if (iconYOffset % this.columns != 0 && iconYOffset != this.itemCount) {
                    this.circlePaint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(circleXOffset, circleYOffset, strokeWidth, (Paint)this.circlePaint);
                }
            }
        }

    }

    public AwardProgressView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        // Unused view cache map.
        new LinkedHashMap<>();
        // columnSpacing stays 0 unless it is set; rows are 4 dp apart and the grid starts 5 dp
        // from the left edge.
        this.rowSpacing = ViewUtils.dpToPx(4, this.getContext());
        this.leftPadding = ViewUtils.dpToPx(5, this.getContext());
        this.circlePaint = new Paint();
        this.columns = 5;
    }

    public static final class Size2 {
        public int width;
        public int size;

        public Size2(int width, int size) {
            this.width = width;
            this.size = size;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The row count rounds up: 7 items in 5 columns give 6 / 5 + 1 = 2 rows. Zero items still
        // give 1 row, since Java truncates -1 / 5 to 0.
        int row = (this.itemCount - 1) / this.columns + 1;
        int resultHeight = row * (this.rowSpacing + this.bitmapHeight);
        if (this.bitmapHeight >= resultHeight) {
            resultHeight = this.bitmapHeight;
        }
        // The width always spans all columns, even when fewer items fill the first row. The size
        // set here replaces the one super.onMeasure derived from the measure specs.
        int resultWidth = this.leftPadding + this.columns * this.bitmapWidth + (this.columns - 1) * this.columnSpacing;
        this.setMeasuredDimension(resultWidth, resultHeight);
    }
}
