/*
 * TextView that reads a font name from its XML attributes and loads the matching typeface from the
 * app's assets. Every constructor passes its attributes to applyFont(); the constructor used from
 * code passes null and keeps the default typeface.
 */
package com.zentaza.batterystatus.custom;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zentaza.batterystatus.R;

public class ExTextView extends TextView {

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ExTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyFont(attrs);
    }

    public ExTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(attrs);
    }

    public ExTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(attrs);
    }

    public ExTextView(Context context) {
        super(context);
        applyFont(null);
    }

    // Loads the typeface named by the first styled attribute from assets/fonts.
    private void applyFont(AttributeSet attrs) {

        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ExTextView);

            // Index 0 of the ExTextView styleable, so a value of x.ttf loads fonts/x.ttf; an unset
            // attribute returns null and nothing is loaded.
            String font = ta.getString(0);
            if (font != null) {
                try {
                    this.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/" + font));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            ta.recycle();
        }
    }
}
