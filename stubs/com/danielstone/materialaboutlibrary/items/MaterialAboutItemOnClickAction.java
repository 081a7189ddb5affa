// Stand-in for the about-screen library (com.danielstone.materialaboutlibrary), not served here.
package com.danielstone.materialaboutlibrary.items;

public interface MaterialAboutItemOnClickAction {
    void onClick();
}
