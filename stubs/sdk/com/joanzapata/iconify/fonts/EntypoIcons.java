// Stand-in for android-iconify's Entypo icon set (not served): a few icons, each a glyph that the copied font has.
package com.joanzapata.iconify.fonts;

import com.joanzapata.iconify.Icon;

public enum EntypoIcons implements Icon {
    entypo_phone('\u260e'),
    entypo_mail('\u2709'),
    entypo_star('\u2605');

    private final char character;

    EntypoIcons(char character) {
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
