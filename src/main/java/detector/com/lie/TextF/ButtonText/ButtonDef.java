/*
 * A compat button for XML inflation; its constructor loads the "fon/deftone sty.ttf" asset and
 * sets it as the typeface, so each instance loads it.
 */
package detector.com.lie.TextF.ButtonText;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

public class ButtonDef extends AppCompatButton {
    public ButtonDef(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fon/deftone sty.ttf");
        setTypeface(custom_font);
    }
}
