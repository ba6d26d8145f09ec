/*
 * Robolectric tests of the main screen, with rendering run natively. The first test starts LieDete
 * and checks two things: the root is a visible LayoutRound, and its first child holds exactly
 * twelve text widgets, each drawing in the font asset mapped to its class name. The second test
 * draws a standalone LayoutRound into bitmaps at two sizes. It checks that only its corner pixels
 * end up transparent, while the centre and edge midpoints keep the background colour.
 */
package detector.com.lie.Basics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import detector.com.lie.Layo.LayoutRound;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LieDeteTest {

    /**
     * Letters and digits together make the measured width depend on many glyphs of the font.
     */
    private static final String SAMPLE = "Lie Detector 0123";

    @Test
    public void startShowsRoundMainScreenWithEachWidgetInItsFont() {
        LieDete activity = Robolectric.buildActivity(LieDete.class).setup().get();
        // The content frame's first child is the root view inflated from lie_dete.
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(root instanceof LayoutRound);
        assertTrue(root.isShown());

        // Maps each widget's simple class name to its file under fon/. Two classes may share a
        // file: ReledTextBu and ReleasedTextV both use atlan.ttf.
        Map<String, String> fonts = new HashMap<>();
        fonts.put("ButtonAmazin", "amaz.ttf");
        fonts.put("ButtonDef", "deftone sty.ttf");
        fonts.put("ButtonZektonReg", "Roboto-B.ttf");
        fonts.put("ReledTextBu", "atlan.ttf");
        fonts.put("Cons", "RobotoCon.ttf");
        fonts.put("ReleasedTextV", "atlan.ttf");
        fonts.put("TextViewAmagB", "amaz.ttf");
        fonts.put("TextViewBaReg", "zekton_r.ttf");
        fonts.put("TextViewBaolBol", "Roboto-Re.ttf");
        fonts.put("TextViewZektonDots", "zektond.ttf");
        fonts.put("TextViwrMa", "we.ttf");
        fonts.put("TextVwBrg", "zekton_r.ttf");
        ViewGroup widgets = (ViewGroup) ((ViewGroup) root).getChildAt(0);
        // The equal count, the remove on each lookup and the final empty check together demand
        // each class exactly once. A repeated class would look up null and load "fon/null".
        assertEquals(fonts.size(), widgets.getChildCount());
        for (int i = 0; i < widgets.getChildCount(); i++) {
            TextView widget = (TextView) widgets.getChildAt(i);
            // The copy keeps text size, scale and other settings and changes only the typeface, so
            // a width mismatch beyond 0.001 px comes from the font alone.
            Paint expected = new Paint(widget.getPaint());
            expected.setTypeface(Typeface.createFromAsset(activity.getAssets(),
                    "fon/" + fonts.remove(widget.getClass().getSimpleName())));
            assertEquals(widget.getClass().getSimpleName(), expected.measureText(SAMPLE),
                    widget.getPaint().measureText(SAMPLE), 0.001f);
        }
        assertTrue(fonts.isEmpty());
    }

    @Test
    public void roundLayoutClearsItsCornersOnly() {
        LieDete activity = Robolectric.buildActivity(LieDete.class).setup().get();
        // Built directly rather than taken from the screen, so its size and background are set
        // here.
        LayoutRound layout = new LayoutRound(activity);
        layout.setBackgroundColor(Color.RED);
        layout.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 600, 400);
        Bitmap bitmap = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        layout.draw(new Canvas(bitmap));
        // (1,1) and (598,398) sit in opposite corners of the 600x400 area. (300,1), on the top
        // edge midway along, must stay red, which shows clearing is limited to the corners and is
        // not a general inset.
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(1, 1));
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(598, 398));
        assertEquals(Color.RED, bitmap.getPixel(300, 200));
        assertEquals(Color.RED, bitmap.getPixel(300, 1));

        // Resized after its first draw: the corners follow the new size.
        layout.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 400, 600);
        bitmap = Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888);
        layout.draw(new Canvas(bitmap));
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(398, 598));
        // (398,300) lies on the right edge midway down, far from any corner of the 400x600 area,
        // so it keeps the background.
        assertEquals(Color.RED, bitmap.getPixel(398, 300));
    }
}
