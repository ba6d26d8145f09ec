/*
 * A compat button for XML inflation; its constructor loads fon/atlan.ttf, the same asset that
 * ReleasedTextV uses, and sets it as the typeface.
 */
package detector.com.lie.TextF.ButtonText;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

public class ReledTextBu extends AppCompatButton {
    public ReledTextBu(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fon/atlan.ttf");
        setTypeface(custom_font);
    }

}
