// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter of databinding-adapters, which
// no registry serves: only the text setter that the bindings call.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /**
     * Sets the text unless the view already shows it, so that a rebind keeps the cursor, the
     * selection and a running marquee. Styled text counts as unchanged only if its spans match too.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned || oldText instanceof Spanned
                ? text != null && text.equals(oldText) : TextUtils.equals(text, oldText)) {
            return;
        }
        view.setText(text);
    }
}
