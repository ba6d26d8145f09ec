/*
 * A RelativeLayout whose drawing is clipped to a rounded rectangle. draw renders the normal
 * content into an offscreen bitmap, erases the corners with a cached alpha mask, and then copies
 * the result onto the real canvas.
 */
package detector.com.lie.Layo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

public class LayoutRound extends RelativeLayout {

    /**
     * Converted to pixels in init; at a display density of 2.0, this gives a radius of 180 px.
     */
    private static final float CORNER_RAD = 90f; // in dp

    private float cornerRadius;
    private Bitmap maskBitmap;
    private Paint paint, maskPaint;

    public LayoutRound(Context context) {
        super(context);
        init(context, null, 0);
    }

    public LayoutRound(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    public LayoutRound(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
               CORNER_RAD, context.getResources().getDisplayMetrics());
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // CLEAR mode erases destination pixels wherever the mask bitmap is opaque.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // ViewGroups skip draw by default when they have no background, so this flag is what makes
        // the overridden draw run.
        setWillNotDraw(false);
    }

    private Bitmap createMask(int width, int height) {
        // The mask starts fully opaque, and then the rounded rectangle is cleared out of it, so
        // only the four corners stay opaque.
        Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
        Canvas canvas = new Canvas(mask);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        canvas.drawRect(0, 0, width, height, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        RectF rect = new RectF(0, 0, width, height);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        return mask;
    }

    @Override
    public void draw(Canvas canvas) {
        Bitmap backgroundBitmap = Bitmap.createBitmap(canvas.getWidth(),
                canvas.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas backgroundCanvas = new Canvas(backgroundBitmap);
        // Children and background are rendered into the offscreen bitmap first, so that the
        // corners can be cut out before anything reaches the screen.
        super.draw(backgroundCanvas);
        // Built for the canvas size and rebuilt when that size changes.
        if (maskBitmap == null || maskBitmap.getWidth() != canvas.getWidth()
                || maskBitmap.getHeight() != canvas.getHeight()) {
            maskBitmap = createMask(canvas.getWidth(), canvas.getHeight());
        }
        // Erases the background bitmap where the mask is opaque, which leaves it transparent
        // outside the rounded shape.
        backgroundCanvas.drawBitmap(maskBitmap, 0f, 0f, maskPaint);
        canvas.drawBitmap(backgroundBitmap, 0f, 0f, paint);
    }
}
