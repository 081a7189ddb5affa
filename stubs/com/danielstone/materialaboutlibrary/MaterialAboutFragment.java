// Stand-in for the about-screen library (com.danielstone.materialaboutlibrary), not served here:
// it lays the list's cards out one below the other in a scroll view.
package com.danielstone.materialaboutlibrary;

import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.danielstone.materialaboutlibrary.items.MaterialAboutItem;
import com.danielstone.materialaboutlibrary.model.MaterialAboutCard;
import com.danielstone.materialaboutlibrary.model.MaterialAboutList;

public abstract class MaterialAboutFragment extends Fragment {

    protected abstract MaterialAboutList getMaterialAboutList(Context context);

    /**
     * The style the cards are drawn in.
     */
    protected abstract int getTheme();

    /**
     * Builds the cards as plain views stacked in a ScrollView, unlike the library, which shows its
     * list through a RecyclerView and its adapter.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = new ContextThemeWrapper(requireContext(), getTheme());
        int margin = (int) (8 * context.getResources().getDisplayMetrics().density);
        LinearLayout cards = new LinearLayout(context);
        cards.setOrientation(LinearLayout.VERTICAL);
        for (MaterialAboutCard card : getMaterialAboutList(context).getCards()) {
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            if (card.getTitleRes() != 0) {
                TextView title = new TextView(context);
                title.setTextAppearance(android.R.style.TextAppearance_Material_Title);
                title.setText(card.getTitleRes());
                title.setPadding(2 * margin, 2 * margin, 2 * margin, 0);
                content.addView(title);
            }
            for (MaterialAboutItem item : card.getItems()) {
                content.addView(item.createView(context));
            }
            CardView cardView = new CardView(context);
            cardView.addView(content);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, margin, margin, 0);
            cards.addView(cardView, params);
        }
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(cards);
        return scrollView;
    }
}
