/*
 * A compat button for XML inflation; its constructor loads the fon/amaz.ttf asset and applies it
 * as the typeface, so each new instance loads that font.
 */
package detector.com.lie.TextF.ButtonText;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

public class ButtonAmazin extends AppCompatButton {
    public ButtonAmazin(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fon/amaz.ttf");
        setTypeface(custom_font);
    }
}
