/*
 * Draws a row of page-indicator bitmaps, one slot per page, with a filled dot in the gap after
 * every slot but the last. Callers set the bitmaps, bounds and dotSpacing, then call
 * updateBitmaps, which scales the bitmaps and caches their sizes. onMeasure and onDraw read only
 * those cached sizes, which stay zero until updateBitmaps runs. onDraw gives the current page the
 * selected bitmap and slot width, and animates the view's horizontal translation so that page
 * stays on screen.
 */
package at.valnetix.blooddonor.app.ui.questionnaire.platform.indicator;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;

import java.util.logging.Logger;

import app.common.AppUtilsKt;

import app.common.result.ui.ViewUtils;
import app.logging.api.Logging;

import o.h.a.b.b;

import app.questionnaire.pager.predicate.IntFalsePredicate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DrawableIndicatorWithDotSeparatorView extends b implements Logging {
  public Bitmap selectedBitmap;
  public boolean scaleDefault = true;
  public boolean scaleSelected = true;
  public Bitmap defaultBitmap;
  public Bitmap alternateBitmap;
  public boolean scaleAlternate = true;
  public final Paint dotPaint = new Paint();
  /**
   * Gets each zero-based page position; a TRUE result draws alternateBitmap for that page instead
   * of defaultBitmap, except on the current page, which always uses selectedBitmap.
   */
  public Function1<? super Integer, Boolean> alternateBitmapUsage = IntFalsePredicate.INSTANCE;
  public int selectedBitmapWidth;
  public int selectedBitmapHeight;
  public int defaultBitmapWidth;
  public int defaultBitmapHeight;
  public int dotSpacing;
  /**
   * Scaling targets for updateBitmaps: width and height for the default and alternate bitmaps,
   * selectedWidth and selectedHeight for the selected one. While null, the bitmaps stay unscaled
   * but their sizes are still recorded.
   */
  public Bounds bounds;
  /**
   * Translation stored once the current page nears the right end of the strip, so later positions
   * there reuse it; zero means none is stored.
   */
  public int savedTranslation;

  public static final class Bounds {
    public int width;
    public int height;
    public int selectedWidth;
    public int selectedHeight;

    public Bounds(int width, int height, int selectedWidth, int selectedHeight) {
      this.width = width;
      this.height = height;
      this.selectedWidth = selectedWidth;
      this.selectedHeight = selectedHeight;
    }
  }

  public DrawableIndicatorWithDotSeparatorView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
  }

  public final Function1<Integer, Boolean> getAlternateBitmapUsage() {
    return (Function1<Integer, Boolean>) alternateBitmapUsage;
  }

  public final void setAlternateBitmapUsage(Function1<? super Integer, Boolean> alternateBitmapUsage) {
    this.alternateBitmapUsage = alternateBitmapUsage;
  }

  /**
   * Scales the bitmaps to the configured bounds and stores their sizes.
   */
  public final void updateBitmaps() {
    Bitmap selected = this.selectedBitmap;
    if (selected != null) {
      Bounds bounds = this.bounds;
      if (bounds != null) {
        Bitmap scaled = scaleBitmap(selected, scaleSelected, bounds.selectedWidth, bounds.selectedHeight);
        // A null result means the bitmap already has the requested size, and the field already points to it.
        if (scaled != null) {
          this.selectedBitmap = scaled;
        }
      }
      selectedBitmapWidth = this.selectedBitmap.getWidth();
      selectedBitmapHeight = this.selectedBitmap.getHeight();
    }
    Bitmap normal = this.defaultBitmap;
    if (normal != null) {
      Bounds bounds = this.bounds;
      if (bounds != null) {
        Bitmap scaled = scaleBitmap(normal, scaleDefault, bounds.width, bounds.height);
        if (scaled != null) {
          this.defaultBitmap = scaled;
        }
      }
      defaultBitmapWidth = this.defaultBitmap.getWidth();
      defaultBitmapHeight = this.defaultBitmap.getHeight();
    }
    Bitmap alternate = this.alternateBitmap;
    if (alternate != null) {
      Bounds bounds = this.bounds;
      if (bounds != null) {
        Bitmap scaled = scaleBitmap(alternate, scaleAlternate, bounds.width, bounds.height);
        if (scaled != null) {
          this.alternateBitmap = scaled;
        }
      }
      defaultBitmapWidth = this.alternateBitmap.getWidth();
      defaultBitmapHeight = this.alternateBitmap.getHeight();
    }
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // The layout editor has no pager data, so it previews 10 pages with position 3 selected.
    int pageSize = isInEditMode() ? 10 : getPageSize();
    int currentPosition = isInEditMode() ? 3 : getCurrentPosition();

    // Needs both the selected and default bitmaps and at least two pages. alternateBitmap may be
    // null; pages that pick it then get no bitmap but still get their dot.
    if (ViewUtils.allNotNull(new Object[] {selectedBitmap, defaultBitmap}) & pageSize > 1) {
      for (int index = 1; index < pageSize + 1; index++) {
        int position = index - 1;
        var bitmap = Intrinsics.areEqual(alternateBitmapUsage.invoke(position), Boolean.TRUE) ? alternateBitmap : defaultBitmap;
        int xPos, yPos; // image coordinates
        float newX, yShape; // divider coordinates

        if (position < currentPosition) {
          // should be default
          xPos = (defaultBitmapWidth + dotSpacing) * position;
          yPos = getMeasuredHeight() / 2 - defaultBitmapHeight / 2;
          newX = (float) xPos + (dotSpacing / 2 + defaultBitmapHeight);
          yShape = defaultBitmapHeight / 2.0F + yPos;
        } else if (position == currentPosition) {
          // should be selected
          xPos = (defaultBitmapWidth + dotSpacing) * position;
          yPos = getMeasuredHeight() / 2 - selectedBitmapHeight / 2;
          bitmap = selectedBitmap;
          newX = (float) xPos + (dotSpacing / 2 + selectedBitmapHeight);
          yShape = selectedBitmapHeight / 2.0F + yPos;

          // Shift the view so that the selected bitmap stays visible.
          int displayHalf = getResources().getDisplayMetrics().widthPixels / 2;
          // With a 1080-pixel-wide display, displayHalf is 540 and a slot at x 700 gives value
          // -160.
          int value = displayHalf - xPos;
          Number translation = null;
          // Near the right end, the first value computed is stored and reused, so the strip stops
          // moving. Past the centre, the selected width is also subtracted, turning the 700
          // example into -190 for width 30. Left of the centre the shift is reset to 0. Exactly at
          // the centre, translation stays null and nothing is animated.
          if (xPos > getMeasuredWidth() - displayHalf) {
            int saved = savedTranslation;
            if (saved != 0) {
              value = saved;
            }
            savedTranslation = value;
            translation = (float) value;
          } else if (xPos > displayHalf) {
            savedTranslation = 0;
            translation = (float) value - selectedBitmapWidth;
          } else if (xPos < displayHalf) {
            savedTranslation = 0;
            translation = 0.0F;
          }
          if (translation != null) {
            animate().translationX(translation.floatValue());
          }
        } else {
          // should be default
          xPos = (index - 2) * defaultBitmapWidth + position * dotSpacing + selectedBitmapWidth;
          yPos = getMeasuredHeight() / 2 - defaultBitmapHeight / 2;
          newX = (float) (dotSpacing / 2 + defaultBitmapHeight) + xPos;
          yShape = yPos + defaultBitmapHeight / 2.0F;
        }
        if (bitmap != null) {
          canvas.drawBitmap(bitmap, xPos, yPos, null);
        }

        // Draw a divider.
        int densityDpi = getContext().getResources().getDisplayMetrics().densityDpi;
        // Dot radius is 6 pixels from 440 dpi up and shrinks linearly below that with integer
        // division: 320 dpi gives 1920 / 440 = 4.
        float dotSize = densityDpi >= 440 ? 6.0F : densityDpi * 6 / 440;
        if (pageSize != index) {
          dotPaint.setStyle(Paint.Style.FILL);
          canvas.drawCircle(newX, yShape, dotSize, dotPaint);
        }
      }
    }
  }

  /**
   * Keeps a mutable bitmap that already has the requested size and returns null, otherwise returns a scaled copy.
   */
  public final Bitmap scaleBitmap(Bitmap bitmap, boolean scale, int width, int height) {
    // With scale false, a resampled copy is made anyway. The flag only lets a mutable bitmap that
    // already has the requested size be kept instead of copied.
    if (bitmap.isMutable() && scale && bitmap.getWidth() == width && bitmap.getHeight() == height) {
      (bitmap).setWidth(width);
      (bitmap).setHeight(height);
      return null;
    } else {
      // Let's scale the images ourselves then.
      var w = bitmap.getWidth();
      var h = bitmap.getHeight();
      // Calculate the scale
      var scaleWidth = ((float) width) / bitmap.getWidth();
      // Ratios are target over source per axis, so scaling 40 by 20 to 20 by 20 uses 0.5 and 1.0.
      // createBitmap then resamples the whole source through the matrix with filtering on.
      var scaleHeight = ((float) height) / bitmap.getHeight();
      // Create matrix for the manipulation
      var matrix = new Matrix();
      // Resize the bitmap
      matrix.postScale(scaleWidth, scaleHeight);
      // Recreate the bitmap
      return Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
    }
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    int totalHeight = selectedBitmapHeight < defaultBitmapHeight ? defaultBitmapHeight : selectedBitmapHeight;
    // One selected slot plus a default slot and a gap for every other page. For example, 5 pages
    // with default width 20, spacing 10 and selected width 30 give 30 * 4 + 30 = 150, the right
    // edge onDraw reaches whichever page is current.
    int width = (defaultBitmapWidth + dotSpacing) * (getPageSize() - 1) + (selectedBitmapWidth);
    setMeasuredDimension(width, totalHeight);
  }

  @Override
  public Logger loggerFor(Class<? extends Logging> clazz) {
    return AppUtilsKt.loggerFor(clazz);
  }

  @Override
  public Logger logger() {
    return AppUtilsKt.logger(this);
  }

  @Override
  public void log(String tag, Function1<? super Logger, Unit> logging) {
    AppUtilsKt.log(this, tag, logging);
  }

  /**
   * Renders the drawable at its intrinsic size into a new ARGB_8888 bitmap for use in the bitmap
   * fields. A drawable without an intrinsic size reports -1, which Bitmap.createBitmap rejects
   * with an IllegalArgumentException.
   */
  public final Bitmap loadDrawableBitmap(Context context, int resId) {
    var drawable = context.getResources().getDrawable(resId);
    var bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
    var canvas = new Canvas(bitmap);
    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
    drawable.draw(canvas);

    return bitmap;
  }
}
