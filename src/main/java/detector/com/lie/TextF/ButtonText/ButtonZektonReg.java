/*
 * A compat button for XML inflation; its constructor loads the fon/Roboto-B.ttf asset and sets it
 * as the typeface, so each instance loads it.
 */
package detector.com.lie.TextF.ButtonText;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

public class ButtonZektonReg extends AppCompatButton {
    public ButtonZektonReg(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fon/Roboto-B.ttf");
        setTypeface(custom_font);
    }
}
