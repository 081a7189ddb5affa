// Stand-in for the about-screen library (com.danielstone.materialaboutlibrary), not served here.
package com.danielstone.materialaboutlibrary.items;

public class MaterialAboutActionItem extends MaterialAboutItem {

    public static class Builder {
        private final MaterialAboutActionItem item = new MaterialAboutActionItem();

        public Builder text(int textRes) {
            item.textRes = textRes;
            return this;
        }

        public Builder subText(int subTextRes) {
            item.subTextRes = subTextRes;
            return this;
        }

        public Builder subText(CharSequence subText) {
            item.subText = subText;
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

        public MaterialAboutActionItem build() {
            return item;
        }
    }
}
