/*
 * A compat text view for XML inflation; its constructor loads fon/zekton_r.ttf, the same asset as
 * TextVwBrg, and sets it as the typeface.
 */
package detector.com.lie.TextF.TextViewF;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class TextViewBaReg extends AppCompatTextView {
    public TextViewBaReg(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fon/zekton_r.ttf");
        setTypeface(custom_font);
    }
}
