package com.evrotia.goscreenlock.bigtheme.venus;

/**
 * This class declares no constants, so there is no attribute ID in this package to reference.
 */
public final class R$attr {
}
