/*
 * A compat text view for XML inflation; its constructor loads fon/atlan.ttf, the same asset as
 * ReledTextBu, and sets it as the typeface.
 */
package detector.com.lie.TextF.TextViewF;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class ReleasedTextV extends AppCompatTextView {
    public ReleasedTextV(Context context, AttributeSet attrs) {
        super(context, attrs);

        Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fon/atlan.ttf");
        setTypeface(custom_font);
    }
}
