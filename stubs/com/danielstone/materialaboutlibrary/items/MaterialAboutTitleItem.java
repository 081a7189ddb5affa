// Stand-in for the about-screen library (com.danielstone.materialaboutlibrary), not served here.
package com.danielstone.materialaboutlibrary.items;

/**
 * The app's own row: its name, with a description below it.
 */
public class MaterialAboutTitleItem extends MaterialAboutItem {

    public static class Builder {
        private final MaterialAboutTitleItem item = new MaterialAboutTitleItem();

        public Builder text(int textRes) {
            item.textRes = textRes;
            return this;
        }

        public Builder desc(int descRes) {
            item.subTextRes = descRes;
            return this;
        }

        public Builder icon(int iconRes) {
            item.iconRes = iconRes;
            return this;
        }

        public Builder setOnClickAction(MaterialAboutItemOnClickAction onClickAction) {
            item.onClickAction = onClickAction;
            return this;
        }

        public MaterialAboutTitleItem build() {
            return item;
        }
    }
}
