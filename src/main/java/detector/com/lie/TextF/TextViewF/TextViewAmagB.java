/*
 * A compat text view for XML inflation; its constructor loads fon/amaz.ttf, the same asset as
 * ButtonAmazin, and sets it as the typeface.
 */
package detector.com.lie.TextF.TextViewF;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class TextViewAmagB extends AppCompatTextView {
    public TextViewAmagB(Context context, AttributeSet attrs) {
        super(context, attrs);

        Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fon/amaz.ttf");
        setTypeface(custom_font);
    }
}
