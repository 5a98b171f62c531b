package com.evrotia.goscreenlock.bigtheme.venus;

/**
 * XML IDs use type byte 0x04, entries 0 to 4. Resources.getXml returns a parser for each one.
 */
public final class R$xml {
    public static final int config = 2130968576;
    public static final int countries = 2130968577;
    public static final int countries_deadprice = 2130968578;
    public static final int discount_countries = 2130968579;
    public static final int discount_countries_deadprice = 2130968580;
}
