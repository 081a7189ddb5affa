// Stand-in for the about-screen library (com.danielstone.materialaboutlibrary), not served here.
package com.danielstone.materialaboutlibrary.items;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of a card: an icon beside its text and, below the text, an optional subtext.
 */
public abstract class MaterialAboutItem {
    int textRes;
    int subTextRes;
    CharSequence subText;
    int iconRes;
    MaterialAboutItemOnClickAction onClickAction;

    public View createView(Context context) {
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        ImageView icon = new ImageView(context);
        icon.setImageResource(iconRes);
        icon.setPadding(0, 0, padding, 0);
        row.addView(icon);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(context);
        text.setTextAppearance(android.R.style.TextAppearance_Material_Subhead);
        text.setText(textRes);
        texts.addView(text);
        CharSequence sub = subTextRes != 0 ? context.getText(subTextRes) : subText;
        if (sub != null) {
            TextView subView = new TextView(context);
            subView.setText(sub);
            texts.addView(subView);
        }
        row.addView(texts);
        if (onClickAction != null) {
            row.setOnClickListener(v -> onClickAction.onClick());
        }
        return row;
    }
}
