/*
 * Exposes the glyphs of a font asset as icons to the Iconics library. The Icon enum pairs each
 * name with its character. IconFont derives its name-to-character map, icon list and count from
 * that enum, and loads the Typeface from assets once. Each Icon returns a shared IconFont as its
 * typeface, so the enum and the font class refer to each other.
 */
package com.ky.loan.utils;

import android.content.Context;
import android.graphics.Typeface;

import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.iconics.typeface.ITypeface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * 图标字体：assets/fonts/iconfont.ttf 中的字符作为图标
 */
public class IconFont implements ITypeface {
    private static final String TTF_FILE = "fonts/iconfont.ttf";
    /**
     * These static caches are shared by all IconFont instances. Both are filled lazily on first
     * use and never reset.
     */
    private static Typeface typeface = null;
    private static HashMap<String, Character> mChars;

    @Override
    public IIcon getIcon(String key) {
        // Enum.valueOf throws IllegalArgumentException for any key that is not an exact Icon
        // constant name.
        return Icon.valueOf(key);
    }

    @Override
    public HashMap<String, Character> getCharacters() {
        if (mChars == null) {
            // The map is built fully in a local variable before it is published to the static
            // field.
            HashMap<String, Character> aChars = new HashMap<>();
            for (Icon v : Icon.values()) {
                aChars.put(v.name(), v.character);
            }
            mChars = aChars;
        }
        return mChars;
    }

    @Override
    public String getMappingPrefix() {
        // Every Icon constant name starts with this prefix followed by an underscore.
        return "icon";
    }

    @Override
    public String getFontName() {
        return "IconFont";
    }

    @Override
    public String getVersion() {
        return "1.0";
    }

    @Override
    public int getIconCount() {
        return Icon.values().length;
    }

    @Override
    public Collection<String> getIcons() {
        // A new list is returned, so callers can change it without touching the cached map.
        return new ArrayList<>(getCharacters().keySet());
    }

    @Override
    public String getAuthor() {
        return "";
    }

    @Override
    public String getUrl() {
        return "";
    }

    @Override
    public String getDescription() {
        return "";
    }

    @Override
    public String getLicense() {
        return "";
    }

    @Override
    public String getLicenseUrl() {
        return "";
    }

    @Override
    public Typeface getTypeface(Context context) {
        if (typeface == null) {
            // The first caller's context loads the font, and later calls reuse it whatever context
            // they pass.
            typeface = Typeface.createFromAsset(context.getAssets(), TTF_FILE);
        }
        return typeface;
    }

    public enum Icon implements IIcon {
        icon_home2('\u2302'),
        icon_matching2('\u21c4'),
        icon_my('\u263a'),
        icon_my_account('\u00a5'),
        icon_about_us('\u2139'),
        icon_update('\u21bb'),
        icon_right('\u203a'),
        icon_query('?'),
        icon_calculator('\u2211'),
        icon_set('\u2699'),
        icon_invitation_code2('\u2709');

        char character;
        private static ITypeface typeface;

        Icon(char character) {
            this.character = character;
        }

        public String getFormattedName() {
            return "{" + name() + "}";
        }

        public char getCharacter() {
            return character;
        }

        public String getName() {
            return name();
        }

        public ITypeface getTypeface() {
            if (typeface == null) {
                typeface = new IconFont();
            }
            return typeface;
        }
    }
}
