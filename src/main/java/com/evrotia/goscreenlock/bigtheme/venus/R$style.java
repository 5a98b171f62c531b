package com.evrotia.goscreenlock.bigtheme.venus;

/**
 * Style IDs use type byte 0x0a, entries 0 to 7; MyDialog is 0x7F0A0000.
 */
public final class R$style {
    public static final int AppTheme = 2131361793;
    public static final int HelperTheme = 2131361794;
    public static final int MyDialog = 2131361792;
    /**
     * A Java field cannot hold a dot, so a dotted style name appears here with underscores.
     */
    public static final int Theme_ScreenSaver = 2131361795;
    public static final int Theme_Translucent = 2131361796;
    public static final int Theme_Translucent_fingerconver = 2131361797;
    public static final int dialog = 2131361799;
    public static final int shareDialog = 2131361798;
}
