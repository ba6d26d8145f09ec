/*
 * A compat text view for XML inflation; its constructor loads fon/Roboto-Re.ttf from the app's
 * assets and applies it as the typeface.
 */
package detector.com.lie.TextF.TextViewF;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class TextViewBaolBol extends AppCompatTextView {
    public TextViewBaolBol(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fon/Roboto-Re.ttf");
        setTypeface(custom_font);
    }
}
