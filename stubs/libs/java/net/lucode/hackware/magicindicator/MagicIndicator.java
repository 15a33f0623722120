// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), which no registry serves:
// the container the page indicator is drawn in; the app only binds it, so it is a plain frame.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MagicIndicator extends FrameLayout {
    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
