// Stand-in for android-iconify's Typicons icon set (not served): a few icons, each a glyph that the copied font has.
package com.joanzapata.iconify.fonts;

import com.joanzapata.iconify.Icon;

public enum TypiconsIcons implements Icon {
    typcn_tick('\u2713'),
    typcn_warning('\u26a0'),
    typcn_pencil('\u270e');

    private final char character;

    TypiconsIcons(char character) {
        this.character = character;
    }

    /** The key written in text as {key}: the constant's name with '-' for '_'. */
    @Override
    public String key() {
        return name().replace('_', '-');
    }

    @Override
    public char character() {
        return character;
    }
}
