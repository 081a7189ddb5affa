// Stand-in for the about-screen library (com.danielstone.materialaboutlibrary), not served here.
package com.danielstone.materialaboutlibrary.model;

import com.danielstone.materialaboutlibrary.items.MaterialAboutItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A card: an optional title (0 for none) over its items, in the order they were added.
 */
public class MaterialAboutCard {
    private int titleRes;
    private final List<MaterialAboutItem> items = new ArrayList<>();

    public int getTitleRes() {
        return titleRes;
    }

    public List<MaterialAboutItem> getItems() {
        return items;
    }

    public static class Builder {
        private final MaterialAboutCard card = new MaterialAboutCard();

        public Builder title(int titleRes) {
            card.titleRes = titleRes;
            return this;
        }

        public Builder addItem(MaterialAboutItem item) {
            card.items.add(item);
            return this;
        }

        public MaterialAboutCard build() {
            return card;
        }
    }
}
