// Stand-in for the about-screen library (com.danielstone.materialaboutlibrary), not served here.
package com.danielstone.materialaboutlibrary.model;

import java.util.ArrayList;
import java.util.List;

public class MaterialAboutList {
    private final List<MaterialAboutCard> cards = new ArrayList<>();

    public List<MaterialAboutCard> getCards() {
        return cards;
    }

    public static class Builder {
        private final MaterialAboutList list = new MaterialAboutList();

        public Builder addCard(MaterialAboutCard card) {
            list.cards.add(card);
            return this;
        }

        public MaterialAboutList build() {
            return list;
        }
    }
}
