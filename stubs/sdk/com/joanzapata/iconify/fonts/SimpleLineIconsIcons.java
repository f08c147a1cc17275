// Stand-in for android-iconify's Simple Line Icons icon set (not served): a few icons, each a glyph that the copied font has.
package com.joanzapata.iconify.fonts;

import com.joanzapata.iconify.Icon;

public enum SimpleLineIconsIcons implements Icon {
    icon_check('\u2714'),
    icon_close('\u2716'),
    icon_heart('\u2764');

    private final char character;

    SimpleLineIconsIcons(char character) {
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
