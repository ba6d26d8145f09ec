/*
 * A compat text view for XML inflation; its constructor loads the fon/zektond.ttf asset and
 * applies it as the typeface for each instance.
 */
package detector.com.lie.TextF.TextViewF;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class TextViewZektonDots extends AppCompatTextView {
    public TextViewZektonDots(Context context, AttributeSet attrs) {
        super(context, attrs);

        Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fon/zektond.ttf");
        setTypeface(custom_font);
    }
}
